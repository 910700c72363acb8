package velviTra.events.queueQualifiedCo.dispatch;

import codec.StringDecoder;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

import velviTra.destroyCreate.device.info.Logger;

public class EventBus {
    private static final String LOG_TAG = StringDecoder.decodeValue(
        new byte[]{},
        new byte[]{}, (byte) 87);

    private static AdEventData currentAd = null;

    private static final HashMap<String, Consumer<String>> eventHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> titleHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> nameHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> propertyKeyHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> propertyValueHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<AdImpressionPayload>> adImpressionHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> indexHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> levelHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> scoreHandlers = new HashMap<>();
    private static final HashMap<String, Runnable> actionHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> sizeHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> widthHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> heightHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<PurchaseInfo>> purchaseHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> purchasedProductHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> tagHandlers = new HashMap<>();

    public static void firePurchasedProduct(String productId) {
        dispatch(StringDecoder.decodeValue(
            new byte[]{},
            new byte[]{}, (byte) 87),
            purchasedProductHandlers, productId);
    }

    public static void setCurrentAd(String networkName, String adUnitId, String adFormat) {
        AdEventData data = new AdEventData();
        data.adNetworkName = networkName;
        data.adUnitId = adUnitId;
        data.adFormat = adFormat;
        currentAd = data;
    }

    // Registers a handler under id, replacing any handler already stored for that id.
    private static <T> void registerHandler(String eventName, HashMap<String, Consumer<T>> store,
                                            String id, Consumer<T> handler) {
        Logger.logWarn(LOG_TAG, StringDecoder.decodeSeedFirst((byte) 87,
            new byte[]{},
            new byte[]{}) + eventName + " " + id);
        if (store.containsKey(id)) store.remove(id);
        store.put(id, handler);
    }

    public static void fireHeight(int h) {
        dispatch(StringDecoder.decodeValueWithSeed(
            new byte[]{},
            (byte) 87, new byte[]{}),
            heightHandlers, h);
    }

    public static void fireWidth(int w) {
        dispatch(StringDecoder.decodeSeedFirst((byte) 87,
            new byte[]{},
            new byte[]{}), widthHandlers, w);
    }

    public static void fireScore(int s) {
        dispatch(StringDecoder.decodeValueWithSeed(
            new byte[]{},
            (byte) 87, new byte[]{}),
            scoreHandlers, s);
    }

    public static void onSize(String id, Consumer<Integer> handler) {
        registerHandler(StringDecoder.decodeValue(
            new byte[]{},
            new byte[]{}, (byte) 87),
            sizeHandlers, id, handler);
    }

    public static void firePropertyValue(int value) {
        dispatch(StringDecoder.decodeSeedFirst((byte) 87,
            new byte[]{},
            new byte[]{}), propertyValueHandlers, value);
    }

    public static AdEventData getCurrentAd() { return currentAd; }

    private static <T> void registerAction(String eventName,
                                           HashMap<String, Runnable> store,
                                           String id, Runnable action) {
        Logger.logWarn(LOG_TAG,
            StringDecoder.decodeValueWithSeed(
                new byte[]{},
                (byte) 87,
                new byte[]{}) + eventName + " " + id);
        if (store.containsKey(id)) store.remove(id);
        store.put(id, action);
    }

    public static void onName(String id, Consumer<String> handler) {
        registerHandler(StringDecoder.decodeValueWithSeed(
            new byte[]{},
            (byte) 87, new byte[]{}),
            nameHandlers, id, handler);
    }

    public static void fireName(String name) {
        dispatch(StringDecoder.decodeValueWithSeed(
            new byte[]{},
            (byte) 87, new byte[]{}),
            nameHandlers, name);
    }

    public static void fireAdImpression(AdImpressionPayload impression) {
        dispatch(StringDecoder.decodeValue(
            new byte[]{},
            new byte[]{}, (byte) 87),
            adImpressionHandlers, impression);
    }

    public static void onPurchasedProduct(String id, Consumer<String> handler) {
        registerHandler(StringDecoder.decodeValue(
            new byte[]{},
            new byte[]{}, (byte) 87),
            purchasedProductHandlers, id, handler);
    }

    public static void fireSize(int size) {
        dispatch(StringDecoder.decodeValue(new byte[]{},
            new byte[]{}, (byte) 87),
            sizeHandlers, size);
    }

    // Runs every registered action; a failing action is logged and the rest still run.
    private static <T> void runActions(String eventName, HashMap<String, Runnable> store) {
        Logger.logWarn(LOG_TAG,
            StringDecoder.decodeValueWithSeed(
                new byte[]{},
                (byte) 87,
                new byte[]{}) + eventName);
        for (String id : store.keySet()) {
            Runnable action = store.get(id);
            if (action == null) continue;
            try {
                action.run();
            } catch (Exception e) {
                Logger.logError(LOG_TAG, StringDecoder.decodeSeedFirst((byte) 87,
                    new byte[]{},
                    new byte[]{}) + eventName + StringDecoder.decodeSeedFirst(
                    (byte) 87,
                    new byte[]{},
                    new byte[]{}) + e.getMessage());
            }
        }
    }

    private static <T> void registerPredicate(String eventName,
                                              HashMap<String, Function<T, Boolean>> store,
                                              String id, Function<T, Boolean> predicate) {
        Logger.logWarn(LOG_TAG,
            StringDecoder.decodeValue(
                new byte[]{},
                new byte[]{}, (byte) 87)
                + eventName + " " + id);
        if (store.containsKey(id)) store.remove(id);
        store.put(id, predicate);
    }

    public static void fireActions() {
        runActions(StringDecoder.decodeValueWithSeed(
            new byte[]{},
            (byte) 87, new byte[]{}),
            actionHandlers);
    }

    public static void onTag(String id, Consumer<String> handler) {
        registerHandler(StringDecoder.decodeValue(
            new byte[]{},
            new byte[]{}, (byte) 87),
            tagHandlers, id, handler);
    }

    public static void onAdImpression(String id, Consumer<AdImpressionPayload> handler) {
        registerHandler(StringDecoder.decodeValue(
            new byte[]{},
            new byte[]{}, (byte) 87),
            adImpressionHandlers, id, handler);
    }

    public static void fireTag(String tag) {
        dispatch(StringDecoder.decodeValue(
            new byte[]{},
            new byte[]{}, (byte) 87),
            tagHandlers, tag);
    }

    public static void onAction(String id, Runnable action) {
        registerAction(StringDecoder.decodeValueWithSeed(
            new byte[]{},
            (byte) 87, new byte[]{}),
            actionHandlers, id, action);
    }

    public static void firePurchase(String orderId, String productId,
                                    String transactionId, Double amount, String currency) {
        PurchaseInfo purchase = new PurchaseInfo();
        purchase.orderId = orderId;
        purchase.productId = productId;
        purchase.transactionId = transactionId;
        purchase.amount = amount;
        purchase.currency = currency;
        dispatch(StringDecoder.decodeValueWithSeed(
            new byte[]{},
            (byte) 87, new byte[]{}),
            purchaseHandlers, purchase);
    }

    public static void fireTitle(String title) {
        dispatch(StringDecoder.decodeValueWithSeed(
            new byte[]{},
            (byte) 87, new byte[]{}),
            titleHandlers, title);
    }

    public static void fireEvent(String eventName) {
        dispatch(StringDecoder.decodeValue(
            new byte[]{},
            new byte[]{}, (byte) 87),
            eventHandlers, eventName);
    }

    public static void onPropertyKey(String id, Consumer<String> handler) {
        registerHandler(StringDecoder.decodeSeedFirst((byte) 87,
                new byte[]{},
                new byte[]{}),
            propertyKeyHandlers, id, handler);
    }

    // Passes value to every registered handler; a failing handler is logged and the rest still run.
    private static <T> void dispatch(String eventName, HashMap<String, Consumer<T>> store, T value) {
        Logger.logWarn(LOG_TAG, StringDecoder.decodeValueWithSeed(
            new byte[]{},
            (byte) 87, new byte[]{}) + eventName);
        for (String id : store.keySet()) {
            Consumer<T> handler = store.get(id);
            if (handler == null) continue;
            try {
                handler.accept(value);
            } catch (Exception e) {
                Logger.logError(LOG_TAG, StringDecoder.decodeSeedFirst((byte) 87,
                    new byte[]{},
                    new byte[]{}) + eventName + StringDecoder.decodeSeedFirst(
                    (byte) 87,
                    new byte[]{},
                    new byte[]{}) + e.getMessage());
            }
        }
    }

    public static void onIndex(String id, Consumer<Integer> handler) {
        registerHandler(StringDecoder.decodeValue(
            new byte[]{},
            new byte[]{}, (byte) 87),
            indexHandlers, id, handler);
    }

    public static void onWidth(String id, Consumer<Integer> handler) {
        registerHandler(StringDecoder.decodeSeedFirst((byte) 87,
                new byte[]{},
                new byte[]{}),
            widthHandlers, id, handler);
    }

    public static void onHeight(String id, Consumer<Integer> handler) {
        registerHandler(StringDecoder.decodeValueWithSeed(
            new byte[]{},
            (byte) 87, new byte[]{}),
            heightHandlers, id, handler);
    }

    public static void fireIndex(int index) {
        dispatch(StringDecoder.decodeValue(
            new byte[]{},
            new byte[]{}, (byte) 87),
            indexHandlers, index);
    }

    public static void fireLevel(int level) {
        dispatch(StringDecoder.decodeSeedFirst((byte) 87,
            new byte[]{},
            new byte[]{}), levelHandlers, level);
    }

    public static void onPurchase(String id, Consumer<PurchaseInfo> handler) {
        registerHandler(StringDecoder.decodeValueWithSeed(
            new byte[]{},
            (byte) 87, new byte[]{}),
            purchaseHandlers, id, handler);
    }

    public static void onEvent(String id, Consumer<String> handler) {
        registerHandler(StringDecoder.decodeValue(
            new byte[]{},
            new byte[]{}, (byte) 87),
            eventHandlers, id, handler);
    }

    // Returns true if any registered predicate accepts value; failures are logged and skipped.
    private static <T> boolean evaluatePredicates(String eventName,
                                                  HashMap<String, Function<T, Boolean>> store,
                                                  T value) {
        Logger.logWarn(LOG_TAG, StringDecoder.decodeValueWithSeed(
            new byte[]{},
            (byte) 87, new byte[]{}) + eventName);
        boolean result = false;
        for (String id : store.keySet()) {
            Function<T, Boolean> predicate = store.get(id);
            if (predicate == null) continue;
            try {
                if (predicate.apply(value)) result = true;
            } catch (Exception e) {
                Logger.logError(LOG_TAG, StringDecoder.decodeValue(
                    new byte[]{},
                    new byte[]{}, (byte) 87)
                    + eventName + StringDecoder.decodeSeedFirst((byte) 87,
                    new byte[]{},
                    new byte[]{}) + e.getMessage());
            }
        }
        return result;
    }

    public static void onTitle(String id, Consumer<String> handler) {
        registerHandler(StringDecoder.decodeValueWithSeed(
            new byte[]{},
            (byte) 87, new byte[]{}),
            titleHandlers, id, handler);
    }

    public static void firePropertyKey(String key) {
        dispatch(StringDecoder.decodeSeedFirst((byte) 87,
            new byte[]{},
            new byte[]{}), propertyKeyHandlers, key);
    }

    public static void onPropertyValue(String id, Consumer<Integer> handler) {
        registerHandler(StringDecoder.decodeSeedFirst((byte) 87,
            new byte[]{},
            new byte[]{}), propertyValueHandlers, id, handler);
    }

    public static void onLevel(String id, Consumer<Integer> handler) {
        registerHandler(StringDecoder.decodeSeedFirst((byte) 87,
            new byte[]{},
            new byte[]{}), levelHandlers, id, handler);
    }

    public static void onScore(String id, Consumer<Integer> handler) {
        registerHandler(StringDecoder.decodeValueWithSeed(
            new byte[]{},
            (byte) 87, new byte[]{}),
            scoreHandlers, id, handler);
    }
}
