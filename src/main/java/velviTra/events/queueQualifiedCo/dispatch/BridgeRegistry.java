package velviTra.events.queueQualifiedCo.dispatch;

import java.util.HashMap;
import java.util.function.Consumer;

/**
 * Name-to-handler table of the attribution calls that the engine's bridge makes (call), and the
 * ids (install id, user id) reported back to it under a name (reportIds).
 */
class BridgeRegistry {
    static final HashMap<String, Consumer<String[]>> handlers = new HashMap<>();
    static final HashMap<String, String[]> ids = new HashMap<>();

    static void register(String name, Consumer<String[]> handler) {
        handlers.put(name, handler);
    }

    static void reportIds(String name, String installationId, String customerUserId) {
        ids.put(name, new String[]{installationId, customerUserId});
    }

    static boolean call(String name, String... args) {
        Consumer<String[]> handler = handlers.get(name);
        if (handler == null) {
            return false;
        }
        handler.accept(args);
        return true;
    }
}
