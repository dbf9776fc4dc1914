package com.quavenor.internetbrowserpro.VdstudioAppActivity;

import java.util.List;

/**
 * A concrete subclass keeps List<String> readable at run time through its generic superclass.
 */
public final class StringListTypeToken extends com.google.gson.reflect.TypeToken<List<String>> {
}
