package u8;

import app.message.MarkerInterface;

public final class e_2 implements MarkerInterface {}
