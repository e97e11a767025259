/*
 * Message type with many optional fields whose presence is tracked by bits in bitFieldA and
 * bitFieldB. The static setters shown store a value and set its bit, while dispatch serves the
 * runtime's numbered requests. The object lists start as one shared EMPTY_LIST, and addEntry
 * replaces listG with a mutable copy before adding to it. The default instance is created and
 * registered when the class loads, and newBuilder and newBuilderFrom start from it.
 */
package app.message;

import java.util.Objects;

public final class ProtoMessageB extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    @Override
    public final Object dispatch(int method, Object arg0) {
        switch (method - 1) {
            case 0: {
                // memoized initialization state
                return memoizedIsInitialized;
            }
            case 2: {
                // message schema
                Object[] objects = new Object[]{
                        "", "", "", "", "", MessageVerifiers.PRIMARY_VERIFIER, "", "", "", "", "",
                        "", "", "", "", "", "", "", "", "", "", "", RecordItem.class, "zzz",
                        ValueItem.class, "", HistoryItem.class, "", VariantItem.class, "",
                        core.CoreVerifiers.SECONDARY_VERIFIER, "", "", OptionValue.class, "",
                        "", model.ModelVerifiers.VERIFIER, "", "", "", "", "", "", "", "",
                        util.UtilVerifiers.VERIFIER, "", "",
                        "", "", "", ValueSupplier.class, "", util.UtilChecks.VERIFIER, "", "",
                        SampleItem.class, "", data.DataVerifiers.VERIFIER, "",
                        "", "", MessageVerifiers.SECONDARY_VERIFIER, "", "", "", "", "", "", "",
                        "", platform.PlatformVerifiers.VERIFIER, "", runtime.RuntimeVerifiers.VERIFIER, "",
                        LocalVerifiers.VERIFIER, "", EntryItem.class, "", "", ""
                };
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case 3: {
                return new ProtoMessageB();
            }
            case 4: {
                return new ProtoBuilderB(null);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default:
                memoizedIsInitialized = arg0 == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    private static final ProtoMessageB DEFAULT_INSTANCE;

    private int countA;
    private int countB;
    private OptionValue optionA;
    private int countC;
    private SourceInfo sourceInfo;
    private OptionValue optionB;
    private int countD;
    private int sizeA;
    private int sizeB;
    private int sizeC;
    private int sizeD;
    private int sizeO;
    private TargetInfo targetInfo;
    private RegistryInfo logRegistry;
    private ContextInfo contextInfo;
    private StateInfo stateInfo;
    private UsageInfo usageInfo;
    private LimitInfo limitInfo;
    private int sizeE;
    private RuleInfo ruleInfo;
    private boolean enabledA;
    private boolean enabledB;
    private int sizeF;
    private RepeatedMessage repeated;
    private ReportInfo reportInfo;
    private ProtoMessageD protoD;
    private Metadata metadata;
    private LinkInfo linkInfo;
    private TraceInfo traceInfo;
    private FormatInfo formatInfo;
    private int sizeG;
    private int sizeH;
    private int sizeK;
    private ExtensionInfo extensionInfo;
    private int bitFieldA;
    private int bitFieldB;
    private long timeA;
    private long timeB;
    private int sizeL;
    private VersionInfo versionInfo;
    private QueryInfo queryInfo;
    private TimingInfo timingInfo;
    private PolicyInfo policyInfo;
    private UnitInfo unitInfo;
    private OriginInfo originInfo;
    private ModeInfo modeInfo;
    private ProtoMessageE protoE;
    private NodeInfo nodeInfo;
    private ProtoMessageA protoA;
    private KeyInfo keyInfo;

    /**
     * Starts at 2 until dispatch's default case overwrites it with 0 or 1. Case 0 of dispatch
     * returns it unchanged.
     */
    private byte memoizedIsInitialized = 2;

    private String nameA = "";
    private String nameB = "";
    private String nameC = "";
    private String nameD = "";
    private IntList intList = IntArrayList.EMPTY_LIST;
    /**
     * The lists are initialized in a chain, but each link reads a field that already holds
     * ProtobufArrayList.EMPTY_LIST, so all eight start as that one shared list.
     */
    private ObjectList listB = ProtobufArrayList.EMPTY_LIST;
    private ObjectList zzz = listB;
    private ObjectList listD = zzz;
    private ObjectList listE = listD;
    private ObjectList listF = listE;
    private ObjectList listG = listF;
    private ObjectList listH = listF;
    private ObjectList listI = listH;

    public static ProtoBuilderB newBuilder() {
        // The cast assumes newBuilderForType returns a ProtoBuilderB. Any other builder type
        // throws ClassCastException.
        return (ProtoBuilderB) DEFAULT_INSTANCE.newBuilderForType();
    }

    public static ProtoBuilderB newBuilderFrom(final ProtoMessageB source) {
        // Starts from a builder of the default instance and merges source into it, so the result
        // carries source's field values.
        MessageBuilder builder = DEFAULT_INSTANCE.newBuilderForType();
        builder.mergeFrom(source);
        return (ProtoBuilderB) builder;
    }

    public static void setRepeated(ProtoMessageB source, RepeatedMessage repeated) {
        source.repeated = repeated;
        // Sets presence bit 9 of bitFieldB (0x200 = 512).
        source.bitFieldB |= 0x00000200;
    }

    public static void setRegistry(ProtoMessageB source, RegistryInfo registry) {
        source.logRegistry = registry;
        // 0x80000000 is bit 31, the sign bit, so once it is set bitFieldA reads as negative.
        source.bitFieldA |= 0x80000000;
    }

    public static void setSizeO(ProtoMessageB source, int sizeO) {
        // Sets bit 29 of bitFieldA. The bit is set even when sizeO is 0, so presence does not
        // depend on the value.
        source.bitFieldA |= 0x20000000;
        source.sizeO = sizeO;
    }

    /**
     * listG may still be the shared empty list or another non-mutable list, so it is first
     * replaced by a mutable copy. The copy has capacity 10 when the list is empty and double the
     * size otherwise; for example, 4 entries give capacity 8. The copy is stored back in
     * source.listG before the add, and an already mutable list is appended to directly.
     */
    public static void addEntry(ProtoMessageB source, ValueSupplier entry) {
        ObjectList listG = source.listG;
        if (!listG.isMutable()) {
            int size = listG.size();
            int newSize = size == 0 ? 10 : size << 1;
            source.listG = listG.mutableCopyWithCapacity(newSize);
        }
        source.listG.add(entry);
    }

    public static void setTimeB(ProtoMessageB source, long timeB) {
        // Bit 1 of bitFieldA marks timeB as set.
        source.bitFieldA |= 0x00000002;
        source.timeB = timeB;
    }

    public static void setNameC(ProtoMessageB source, String val) {
        // A null name throws NullPointerException here, before bit 15 of bitFieldA is set.
        Objects.requireNonNull(val);
        source.bitFieldA |= 0x00008000;
        source.nameC = val;
    }

    public static void setMetadata(ProtoMessageB source, Metadata info) {
        source.metadata = info;
        // Bit 12 of bitFieldB marks metadata as set.
        source.bitFieldB |= 0x00001000;
    }

    public static ProtoMessageB getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setNameD(ProtoMessageB source, String nameD) {
        // Sets bit 17 of bitFieldA.
        source.bitFieldA |= 0x00020000;
        source.nameD = nameD;
    }

    public static void setNameA(ProtoMessageB source, String val) {
        // Sets bit 11 of bitFieldA.
        source.bitFieldA |= 0x00000800;
        source.nameA = val;
    }

    public static void setNameB(ProtoMessageB source, String val) {
        // Null is rejected with NullPointerException before bit 14 of bitFieldA is set.
        Objects.requireNonNull(val);
        source.bitFieldA |= 0x00004000;
        source.nameB = val;
    }

    /**
     * An unset registry reads as RegistryInfo's default instance instead of null.
     */
    public final RegistryInfo getRegistry() {
        RegistryInfo registry = this.logRegistry;
        return registry == null ? RegistryInfo.getDefaultInstance() : registry;
    }

    static {
        // DEFAULT_INSTANCE is assigned here once, and then the same object is registered.
        ProtoMessageB defaultInstance = new ProtoMessageB();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(
                ProtoMessageB.class,
                defaultInstance);
    }
}
