package app.ads.base;

/**
 * Interface representing an ad action that can be executed.
 */
public interface AdAction {
    /**
     * Execute the ad action.
     */
    void execute();
}
