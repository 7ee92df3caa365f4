package com.mivilor.main.product;

import com.google.gson.reflect.TypeToken;
import java.util.List;

/**
 * Gson type of the package indexes passed in the intent.
 */
final class IntegerListType extends TypeToken<List<Integer>> {
}
