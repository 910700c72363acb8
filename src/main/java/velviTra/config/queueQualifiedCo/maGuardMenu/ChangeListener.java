package velviTra.config.queueQualifiedCo.maGuardMenu;

/** Told when a remote config value has changed. */
public interface ChangeListener {
    void onChange(String key);
}
