package app.message;

import app.message.j5_2;

public interface MutableList extends j5_2 {}
