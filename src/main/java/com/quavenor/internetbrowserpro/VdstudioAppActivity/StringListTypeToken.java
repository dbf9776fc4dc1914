/*
 * Gson type token for List<String>; the subclass keeps the generic type for deserialization.
 */
package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class StringListTypeToken extends TypeToken<List<String>> {
}
