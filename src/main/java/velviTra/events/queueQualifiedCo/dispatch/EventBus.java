/*
 * Keeps process-wide registries of callbacks, one HashMap per event kind, each keyed by an id the
 * caller picks, and passes a value to every callback of a kind when that kind is fired. Each on*
 * method stores its callback through registerHandler or registerAction, and the matching fire*
 * method hands its argument to dispatch or runActions over the same map field, so a pair connects
 * only if both name the same map. The event-name string passed to these helpers only goes into log
 * text; the map argument alone decides which callbacks run. The class also holds the latest ad
 * description written by setCurrentAd and read by getCurrentAd.
 */
package velviTra.events.queueQualifiedCo.dispatch;

import codec.StringDecoder;

import java.util.HashMap;
import java.util.function.Consumer;
import java.util.function.Function;

import velviTra.destroyCreate.device.info.Logger;

/**
 * All fields and methods are static, so every caller in the process shares one set of
 * registrations and one current ad for as long as the class stays loaded.
 */
public class EventBus {
    /**
     * Tag used for every warning and error line this class writes to Logger.
     */
    private static final String LOG_TAG = StringDecoder.decodeValue(
        new byte[]{},
        new byte[]{}, (byte) 87);

    /**
     * Stays null until setCurrentAd runs; each later call swaps in a new object rather than
     * changing this one.
     */
    private static AdEventData currentAd = null;

    /**
     * Each map holds at most one callback per id, and the newest registration under an id wins.
     */
    private static final HashMap<String, Consumer<String>> eventHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> sentMessageHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> shownMessageHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> propertyKeyHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> propertyValueHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<AdImpressionPayload>> adImpressionHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> fifthCountHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> fourthCountHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> seventhCountHandlers = new HashMap<>();
    /**
     * Callbacks here take no argument and are run by runActions through fireActions, not by
     * dispatch.
     */
    private static final HashMap<String, Runnable> actionHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> eighthCountHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> thirdCountHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<Integer>> sixthCountHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<PurchaseInfo>> purchaseHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> purchasedProductHandlers = new HashMap<>();
    private static final HashMap<String, Consumer<String>> purchaseCountEventHandlers = new HashMap<>();

    /**
     * Hands productId, null included, unchanged to each handler registered through
     * onPurchasedProduct.
     */
    public static void firePurchasedProduct(String productId) {
        dispatch(StringDecoder.decodeValue(
            new byte[]{},
            new byte[]{}, (byte) 87),
            purchasedProductHandlers, productId);
    }

    /**
     * A new AdEventData is built on every call, so an object returned earlier by getCurrentAd
     * keeps its old values.
     */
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
        // A null handler is stored like any other; dispatch later skips it instead of failing.
        if (store.containsKey(id)) store.remove(id);
        store.put(id, handler);
    }

    /**
     * The int is boxed to an Integer once, and that same Integer reaches every handler in
     * sixthCountHandlers.
     */
    public static void fireSixthCount(int count) {
        dispatch(StringDecoder.decodeValueWithSeed(
            new byte[]{},
            (byte) 87, new byte[]{}),
            sixthCountHandlers, count);
    }

    public static void fireThirdCount(int count) {
        dispatch(StringDecoder.decodeSeedFirst((byte) 87,
            new byte[]{},
            new byte[]{}), thirdCountHandlers, count);
    }

    public static void fireSeventhCount(int count) {
        dispatch(StringDecoder.decodeValueWithSeed(
            new byte[]{},
            (byte) 87, new byte[]{}),
            seventhCountHandlers, count);
    }

    /**
     * Connects to fireEighthCount only because both use eighthCountHandlers.
     */
    public static void onEighthCount(String id, Consumer<Integer> handler) {
        registerHandler(StringDecoder.decodeValue(
            new byte[]{},
            new byte[]{}, (byte) 87),
            eighthCountHandlers, id, handler);
    }

    public static void firePropertyValue(int value) {
        dispatch(StringDecoder.decodeSeedFirst((byte) 87,
            new byte[]{},
            new byte[]{}), propertyValueHandlers, value);
    }

    /**
     * Returns null if setCurrentAd has never been called.
     */
    public static AdEventData getCurrentAd() { return currentAd; }

    /**
     * Same replace-by-id rule as registerHandler, but for Runnable callbacks in actionHandlers.
     */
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

    public static void onShownMessage(String id, Consumer<String> handler) {
        registerHandler(StringDecoder.decodeValueWithSeed(
            new byte[]{},
            (byte) 87, new byte[]{}),
            shownMessageHandlers, id, handler);
    }

    public static void fireShownMessage(String message) {
        dispatch(StringDecoder.decodeValueWithSeed(
            new byte[]{},
            (byte) 87, new byte[]{}),
            shownMessageHandlers, message);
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

    public static void fireEighthCount(int count) {
        dispatch(StringDecoder.decodeValue(new byte[]{},
            new byte[]{}, (byte) 87),
            eighthCountHandlers, count);
    }

    // Runs every registered action; a failing action is logged and the rest still run.
    private static <T> void runActions(String eventName, HashMap<String, Runnable> store) {
        Logger.logWarn(LOG_TAG,
            StringDecoder.decodeValueWithSeed(
                new byte[]{},
                (byte) 87,
                new byte[]{}) + eventName);
        // HashMap iteration order is unspecified, so callers must not rely on actions running in
        // registration order.
        for (String id : store.keySet()) {
            Runnable action = store.get(id);
            if (action == null) continue;
            try {
                action.run();
            } catch (Exception e) {
                // Only Exception subclasses are caught here; an Error thrown by an action leaves
                // the loop and the remaining actions do not run.
                Logger.logError(LOG_TAG, StringDecoder.decodeSeedFirst((byte) 87,
                    new byte[]{},
                    new byte[]{}) + eventName + StringDecoder.decodeSeedFirst(
                    (byte) 87,
                    new byte[]{},
                    new byte[]{}) + e.getMessage());
            }
        }
    }

    /**
     * Stores a predicate in the map the caller passes, replacing any stored under the same id, for
     * later use by evaluatePredicates.
     */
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

    /**
     * Runs every Runnable in actionHandlers with no argument; with none registered it only logs.
     */
    public static void fireActions() {
        runActions(StringDecoder.decodeValueWithSeed(
            new byte[]{},
            (byte) 87, new byte[]{}),
            actionHandlers);
    }

    public static void onPurchaseCountEvent(String id, Consumer<String> handler) {
        registerHandler(StringDecoder.decodeValue(
            new byte[]{},
            new byte[]{}, (byte) 87),
            purchaseCountEventHandlers, id, handler);
    }

    public static void onAdImpression(String id, Consumer<AdImpressionPayload> handler) {
        registerHandler(StringDecoder.decodeValue(
            new byte[]{},
            new byte[]{}, (byte) 87),
            adImpressionHandlers, id, handler);
    }

    /**
     * The eventName argument is the value the handlers receive; the name used for logging comes
     * from the StringDecoder call instead.
     */
    public static void firePurchaseCountEvent(String eventName) {
        dispatch(StringDecoder.decodeValue(
            new byte[]{},
            new byte[]{}, (byte) 87),
            purchaseCountEventHandlers, eventName);
    }

    public static void onAction(String id, Runnable action) {
        registerAction(StringDecoder.decodeValueWithSeed(
            new byte[]{},
            (byte) 87, new byte[]{}),
            actionHandlers, id, action);
    }

    /**
     * amount is a boxed Double, so null is accepted and passed through to handlers inside
     * PurchaseInfo.
     */
    public static void firePurchase(String orderId, String productId,
                                    String transactionId, Double amount, String currency) {
        PurchaseInfo purchase = new PurchaseInfo();
        purchase.orderId = orderId;
        purchase.productId = productId;
        purchase.transactionId = transactionId;
        purchase.amount = amount;
        purchase.currency = currency;
        // Every handler gets the same PurchaseInfo instance, so a field one handler changes is
        // seen by the handlers after it.
        dispatch(StringDecoder.decodeValueWithSeed(
            new byte[]{},
            (byte) 87, new byte[]{}),
            purchaseHandlers, purchase);
    }

    public static void fireSentMessage(String message) {
        dispatch(StringDecoder.decodeValueWithSeed(
            new byte[]{},
            (byte) 87, new byte[]{}),
            sentMessageHandlers, message);
    }

    /**
     * Gives eventName to each handler registered through onEvent; the handler's id plays no part
     * in which handlers run.
     */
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
        // A handler must not register into the map being dispatched: adding or replacing an id
        // changes keySet during the loop, and the iterator then throws
        // ConcurrentModificationException outside the try, which stops the remaining handlers.
        for (String id : store.keySet()) {
            Consumer<T> handler = store.get(id);
            // Skips ids whose stored handler is null, such as one registered with a null Consumer.
            if (handler == null) continue;
            try {
                handler.accept(value);
            } catch (Exception e) {
                // If the exception has no message, getMessage returns null and the text "null" is
                // appended to the log line.
                Logger.logError(LOG_TAG, StringDecoder.decodeSeedFirst((byte) 87,
                    new byte[]{},
                    new byte[]{}) + eventName + StringDecoder.decodeSeedFirst(
                    (byte) 87,
                    new byte[]{},
                    new byte[]{}) + e.getMessage());
            }
        }
    }

    public static void onFifthCount(String id, Consumer<Integer> handler) {
        registerHandler(StringDecoder.decodeValue(
            new byte[]{},
            new byte[]{}, (byte) 87),
            fifthCountHandlers, id, handler);
    }

    public static void onThirdCount(String id, Consumer<Integer> handler) {
        registerHandler(StringDecoder.decodeSeedFirst((byte) 87,
                new byte[]{},
                new byte[]{}),
            thirdCountHandlers, id, handler);
    }

    public static void onSixthCount(String id, Consumer<Integer> handler) {
        registerHandler(StringDecoder.decodeValueWithSeed(
            new byte[]{},
            (byte) 87, new byte[]{}),
            sixthCountHandlers, id, handler);
    }

    public static void fireFifthCount(int count) {
        dispatch(StringDecoder.decodeValue(
            new byte[]{},
            new byte[]{}, (byte) 87),
            fifthCountHandlers, count);
    }

    public static void fireFourthCount(int count) {
        dispatch(StringDecoder.decodeSeedFirst((byte) 87,
            new byte[]{},
            new byte[]{}), fourthCountHandlers, count);
    }

    /**
     * Handlers registered here receive the PurchaseInfo that firePurchase builds from its five
     * arguments.
     */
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
        // Starts false, so an empty map, or one where no predicate returns true, yields false.
        boolean result = false;
        for (String id : store.keySet()) {
            Function<T, Boolean> predicate = store.get(id);
            if (predicate == null) continue;
            try {
                // Every predicate runs even after one returns true. A predicate that returns null
                // throws NullPointerException when unboxed; it is caught, logged and counted as
                // false. Example: predicates returning true, null and false give a result of true
                // with one error logged.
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

    public static void onSentMessage(String id, Consumer<String> handler) {
        registerHandler(StringDecoder.decodeValueWithSeed(
            new byte[]{},
            (byte) 87, new byte[]{}),
            sentMessageHandlers, id, handler);
    }

    /**
     * Connects to onPropertyKey through propertyKeyHandlers and passes key unchanged.
     */
    public static void firePropertyKey(String key) {
        dispatch(StringDecoder.decodeSeedFirst((byte) 87,
            new byte[]{},
            new byte[]{}), propertyKeyHandlers, key);
    }

    /**
     * Handlers receive the boxed int given to firePropertyValue.
     */
    public static void onPropertyValue(String id, Consumer<Integer> handler) {
        registerHandler(StringDecoder.decodeSeedFirst((byte) 87,
            new byte[]{},
            new byte[]{}), propertyValueHandlers, id, handler);
    }

    public static void onFourthCount(String id, Consumer<Integer> handler) {
        registerHandler(StringDecoder.decodeSeedFirst((byte) 87,
            new byte[]{},
            new byte[]{}), fourthCountHandlers, id, handler);
    }

    /**
     * Connects to fireSeventhCount through seventhCountHandlers; registering again under the same
     * id replaces the earlier handler.
     */
    public static void onSeventhCount(String id, Consumer<Integer> handler) {
        registerHandler(StringDecoder.decodeValueWithSeed(
            new byte[]{},
            (byte) 87, new byte[]{}),
            seventhCountHandlers, id, handler);
    }
}
