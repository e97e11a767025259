package u8;

import app.message.MarkerInterface;

public final class EmptyRegistry implements MarkerInterface {}
