package app.measurement;

/** Network side of the measurement client; reports its status through statusLog. */
public class NetworkClient {
    public final Logger statusLog = new Logger();
}
