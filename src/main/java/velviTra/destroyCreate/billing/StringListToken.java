/*
 * Gson TypeToken that keeps the generic List<String> type at runtime.
 */
package velviTra.destroyCreate.billing;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class StringListToken extends TypeToken<List<String>> {}
