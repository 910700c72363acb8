// Stand-in for the outside `core` SDK's listener of its progress events (name, progress, message).
package core;

public interface EventListener {
    void onEvent(String name, Integer progress, String message);
}
