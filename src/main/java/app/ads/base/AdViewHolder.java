/*
 * Mutable per-ad state holder with a payload of generic type T. It keeps the ad's network name,
 * AdData, label, url, kind, position, weight and message, flags for ready, clicked, selected and
 * hidden, and the touch-guard view with its container. Callers fill it through setters and read it
 * back through getters, with no checks in between. reportPosition is the only method with logic:
 * it turns the view's last touch point into fractions of the view's size and sends them in an
 * event tagged with BaseAdManager.stateName.
 */
package app.ads.base;

import app.codec.StringDecryptor;

import android.view.ViewGroup;

import velviTra.destroyCreate.device.info.Logger;
import velviTra.destroyCreate.paSoftwareDereference.widgets.TouchGuardLayout;
import velviTra.overheadOverrideDistributed.deadParDefer.EventReporter;

public class AdViewHolder<T> {

    /**
     * Log tag decoded once at class load and shared by both warnings in reportPosition.
     */
    private static final String TAG = StringDecryptor.decodeSeedFirst((byte) -40, new byte[]{}, new byte[]{});

    private String networkName;
    private AdData adInfo;
    private String label;
    private boolean clicked = false;
    private TouchGuardLayout view;
    private ViewGroup container;
    private String url;
    private int kind = 0;
     private boolean ready = false;
    /**
     * Stays -1 until setPosition is called; the parameter of reportPosition shadows it and is a
     * separate value.
     */
    private int position = -1;
    private T data;
    private String message;
    private boolean selected = false;
    private boolean hidden = false;
    /**
     * Stays -1.0 until setWeight is called.
     */
    private double weight = -1.0;

    public int getKind() { return kind; }

    /**
     * A null message, label or network name comes back as an empty string, so these three getters
     * never return null.
     */
    public String getMessage() {
        return message == null ? "" : message;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isHidden() {
        return hidden;
    }

    public boolean isReady() {
        return ready;
    }
    public AdData getAdInfo() { return adInfo; }

    public String getNetworkName() { return networkName == null ? "" : networkName; }

    public T getData() { return data; }

    public String getLabel() { return label == null ? "" : label; }

    public boolean isClicked() {
        return clicked;
    }

    /**
     * Alias of isSelected; setChecked and setSelected write the same field.
     */
    public boolean isChecked() {
        return selected;
    }

    public TouchGuardLayout getView() {
        return view;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getUrl() {
        return url;
    }

    public int getPosition() {
        return position;
    }

    public double getWeight() {
        return weight;
    }

    // Setters
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setNetworkName(String networkName) { this.networkName = networkName; }

    public void setView(TouchGuardLayout view) { this.view = view; }

    public void setLabel(String label) { this.label = label; }

    public void setUrl(String url) { this.url = url; }

    public void setReady(boolean ready) { this.ready = ready; }
    public void setPosition(int position) { this.position = position; }

    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    public void setKind(int kind) { this.kind = kind; }
    public void setContainer(ViewGroup container) {
        this.container = container;
    }
    public void setChecked(boolean isChecked) {
        this.selected = isChecked;
    }

    public void setData(T data) { this.data = data; }

    public void setMessage(String message) { this.message = message; }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public void setAdInfo(AdData adInfo) { this.adInfo = adInfo; }

    // Logs the last touch point relative to the view's size and reports it with the given state.
    public void reportPosition(int position) {
        // With no view set, the call does nothing: no log and no event.
        if (view != null) {
            float touchX = view.getTouchX();
            float touchY = view.getTouchY();
            float viewX = view.getX();
            float viewY = view.getY();

            Logger.logWarn(TAG, StringDecryptor.decodeSeedFirst((byte) -40, new byte[]{}, new byte[]{}) + touchX + StringDecryptor.decodeSeedFirst((byte) -40, new byte[]{}, new byte[]{}) + touchY + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -40, new byte[]{}) + viewX + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -40, new byte[]{}) + viewY);
            // Touch and view coordinates are treated as one coordinate space; e.g. touchX 150 and
            // viewX 50 give relativeX 100.
            float relativeX = touchX - viewX;
            float relativeY = touchY - viewY;

            // Float division: with width 200 the relativeX of 100 gives 0.5; a zero width yields
            // Infinity or NaN rather than an exception.
            float fractionX = relativeX / view.getWidth();
            float fractionY = relativeY / view.getHeight();

            Logger.logWarn(TAG, StringDecryptor.decodeSeedFirst((byte) -40, new byte[]{}, new byte[]{}) + relativeX + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -40, new byte[]{}) + relativeY + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -40) + view.getWidth() + StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) -40) + view.getHeight() + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -40, new byte[]{}) + fractionX + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -40, new byte[]{}) + fractionY);

            // The argument is passed through BaseAdManager.stateName, not the position field, and
            // the event carries the two fractions.
            EventReporter.sendEvent(StringDecryptor.decodeSeedFirst((byte) -40, new byte[]{}, new byte[]{}), StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -40, new byte[]{}) + BaseAdManager.stateName(position) + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -40, new byte[]{}) + fractionX + StringDecryptor.decodeValueWithSeed(new byte[]{}, (byte) -40, new byte[]{}) + fractionY);
        }
    }
}
