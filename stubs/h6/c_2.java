package h6;

/** Stands for the Google Cast framework's CastOptions (not served); only named as a type by app.message.RemoteService. */
public class c_2 {}
