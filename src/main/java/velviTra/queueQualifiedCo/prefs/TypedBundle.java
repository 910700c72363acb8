/*
 * Wraps an Android Bundle as a tagged single-value record holding an optional icon string, one
 * value and two integer tags. Factories make a fresh Bundle and set the icon and the kind tag;
 * chained setters then store a value and set the matching type tag. Readers check getType, then
 * call the matching getter with a default.
 */
package velviTra.queueQualifiedCo.prefs;

import app.codec.StringDecryptor;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

class TypedBundle {
    static final int KIND_STRING = 1;
    static final int KIND_INTEGER = 2;
    static final int KIND_LONG = 3;
    static final int KIND_FLOAT = 4;
    static final int KIND_BOOLEAN = 5;
    static final int KIND_STRING_SET = 6;

    static final int KIND_STRING_ALT = KIND_STRING;
    static final int KIND_INTEGER_ALT = KIND_INTEGER;
    static final int KIND_LONG_ALT = KIND_LONG;
    static final int KIND_FLOAT_ALT = KIND_FLOAT;
    static final int KIND_BOOLEAN_ALT = KIND_BOOLEAN;
    static final int KIND_STRING_SET_ALT = KIND_STRING_SET;

    /**
     * These keys are computed once at class load and shared by all instances.
     */
    static final String iconKey = StringDecryptor.decodeSeedFirst((byte) 0xfb, new byte[]{}, new byte[]{});
    static final String valueKey = StringDecryptor.decodeSeedFirst((byte) 0xfb, new byte[]{}, new byte[]{});
    static final String typeKey = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0xfb);
    static final String kindKey = StringDecryptor.decodeValue(new byte[]{}, new byte[]{}, (byte) 0xfb);

    /**
     * Holds all state; getBundle returns this same object, so outside changes show up in the
     * getters.
     */
    @NonNull
    private Bundle bundle;

    private TypedBundle() {
        bundle = new Bundle();
    }

    /**
     * Sets only the icon and the kind; ofString("a").setString("b") then gives kind 1 and type 1.
     */
    static TypedBundle ofString(String param) {
        return new TypedBundle().setIcon(param).setKind(KIND_STRING);
    }

    /**
     * Sets no icon, so getIcon returns null until setIcon runs.
     */
    static TypedBundle ofLong() {
        return new TypedBundle().setKind(KIND_LONG);
    }

    static TypedBundle ofInt(String param) {
        return new TypedBundle().setIcon(param).setKind(KIND_INTEGER);
    }

    static TypedBundle ofFloat(String param) {
        return new TypedBundle().setIcon(param).setKind(KIND_FLOAT);
    }

    public boolean getBooleanValue(boolean defValue) {
        return bundle.getBoolean(valueKey, defValue);
    }

    /**
     * Rebuilds a HashSet, so list order is lost; a missing entry gives null, not an empty set.
     */
    public Set<String> getStringSet() {
        final ArrayList<String> arrayList = bundle.getStringArrayList(valueKey);
        return arrayList == null ? null : new HashSet<>(arrayList);
    }

    public float getFloatValue(float defValue) {
        return bundle.getFloat(valueKey, defValue);
    }

    public Bundle getBundle() {
        return bundle;
    }

    /**
     * A value stored by another setter, such as setLong, is not converted; defValue comes back
     * instead.
     */
    public int getIntValue(int defValue) {
        return bundle.getInt(valueKey, defValue);
    }

    public TypedBundle setString(String value) {
        bundle.putInt(typeKey, KIND_STRING);
        bundle.putString(valueKey, value);
        return this;
    }

    /**
     * Returns 0 when unset, which matches no KIND constant (1 to 6).
     */
    public int getKindValue() {
        return bundle.getInt(kindKey, 0);
    }

    public TypedBundle setType(int kind) {
        bundle.putInt(typeKey, kind);
        return this;
    }

    public long getLongValue(long defValue) {
        return bundle.getLong(valueKey, defValue);
    }

    /**
     * Bundle stores no sets, so the set is copied into an ArrayList; null stays null.
     */
    public TypedBundle setStringSet(Set<String> value) {
        bundle.putInt(typeKey, KIND_STRING_SET);
        bundle.putStringArrayList(valueKey, value == null ? null : new ArrayList<>(value));
        return this;
    }

    public TypedBundle setFloat(float value) {
        bundle.putInt(typeKey, KIND_FLOAT);
        bundle.putFloat(valueKey, value);
        return this;
    }

    public String getIcon() {
        return bundle.getString(iconKey, null);
    }

    public TypedBundle setBoolean(boolean value) {
        bundle.putInt(typeKey, KIND_BOOLEAN);
        bundle.putBoolean(valueKey, value);
        return this;
    }

    public TypedBundle setIcon(String icon) {
        bundle.putString(iconKey, icon);
        return this;
    }

    /**
     * Returns defValue when the value is missing, null, or not a string.
     */
    public String getStringValue(String defValue) {
        return bundle.getString(valueKey, defValue);
    }

    /**
     * The kind tag is independent of the type tag: ofLong().setInt(5) leaves kind 3 but type 2.
     */
    public TypedBundle setKind(int kind) {
        bundle.putInt(kindKey, kind);
        return this;
    }

    public int getType() {
        return bundle.getInt(typeKey, 0);
    }

    public TypedBundle setInt(int value) {
        bundle.putInt(typeKey, KIND_INTEGER);
        bundle.putInt(valueKey, value);
        return this;
    }

    public TypedBundle setLong(long value) {
        bundle.putInt(typeKey, KIND_LONG);
        bundle.putLong(valueKey, value);
        return this;
    }

    /**
     * Wraps the given Bundle without copying it, so writes reach the caller's object.
     */
    public TypedBundle(@NonNull Bundle bundle) {
        this.bundle = bundle;
    }
}
