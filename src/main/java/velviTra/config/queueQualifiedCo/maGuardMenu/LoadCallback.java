package velviTra.config.queueQualifiedCo.maGuardMenu;

/** Told when the remote config has been loaded. */
public interface LoadCallback {
    void onLoaded();
}
