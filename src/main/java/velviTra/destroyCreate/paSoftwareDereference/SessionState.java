package velviTra.destroyCreate.paSoftwareDereference;

public class SessionState {
    public DefaultValueFunction config;

    public String name;

    public NoOpConsumer session;
}
