package com.galtedex.commonlib.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists kept across app starts: each list is one JSON file (Gson) in the app's files folder,
 * named after the class of its elements and an optional key. The same class can thus hold one
 * keyless list and one list per key, e.g. dictionary items cached per dictionary code.
 * <p>
 * A save without a Class learns the element class from the list: from its first element, or,
 * for an emptied list that loadListCache returned, from the class it was loaded with. An empty
 * list of any other origin carries no class and is not saved.
 */
public class DataCacheUtils {

    private static final String CACHE_DIR = "list_cache";
    private static final String CHARSET = "UTF-8";
    private static final Gson GSON = new Gson();

    /**
     * The list type loadListCache returns: an ArrayList that remembers the element class, so that
     * saving it after it was emptied still reaches the right file.
     */
    private static class CacheList<T> extends ArrayList<T> {
        private static final long serialVersionUID = 1L;
        private final transient Class<T> elementClass;

        CacheList(Class<T> elementClass) {
            this.elementClass = elementClass;
        }
    }

    public static <T> void saveListCache(Context context, List<T> list) {
        saveListCache(context, list, null);
    }

    /**
     * Replaces the stored list of the element class (and key) with this one. A null list removes
     * nothing and stores nothing.
     */
    public static synchronized <T> void saveListCache(Context context, List<T> list, String key) {
        if (context == null || list == null) {
            return;
        }
        Class<?> elementClass = elementClassOf(list);
        if (elementClass == null) {
            LogUtils.w("DataCacheUtils", "saveListCache(): empty list of unknown class, not saved");
            return;
        }
        File file = cacheFile(context, elementClass, key);
        File tmp = new File(file.getPath() + ".tmp");
        Writer writer = null;
        try {
            File dir = file.getParentFile();
            if (!dir.exists() && !dir.mkdirs()) {
                LogUtils.e("DataCacheUtils", "saveListCache(): cannot create " + dir);
                return;
            }
            writer = new OutputStreamWriter(new FileOutputStream(tmp), CHARSET);
            GSON.toJson(new ArrayList<T>(list), listType(elementClass), writer);
            writer.close();
            writer = null;
            // Rename last, so a failed write never leaves half a list behind.
            if (!tmp.renameTo(file)) {
                file.delete();
                if (!tmp.renameTo(file)) {
                    LogUtils.e("DataCacheUtils", "saveListCache(): cannot write " + file);
                }
            }
        } catch (Exception e) {
            LogUtils.e("DataCacheUtils", "saveListCache(): " + e);
        } finally {
            closeQuietly(writer);
            tmp.delete();
        }
    }

    public static <T> ArrayList<T> loadListCache(Context context, Class<T> clazz) {
        return loadListCache(context, clazz, null);
    }

    /**
     * The stored list of this element class (and key), or an empty list when none is stored or
     * the file can't be read. Never null.
     */
    public static synchronized <T> ArrayList<T> loadListCache(Context context, Class<T> clazz, String key) {
        CacheList<T> result = new CacheList<T>(clazz);
        if (context == null || clazz == null) {
            return result;
        }
        File file = cacheFile(context, clazz, key);
        if (!file.isFile()) {
            return result;
        }
        Reader reader = null;
        try {
            reader = new InputStreamReader(new FileInputStream(file), CHARSET);
            List<T> list = GSON.fromJson(reader, listType(clazz));
            if (list != null) {
                result.addAll(list);
            }
        } catch (Exception e) {
            LogUtils.e("DataCacheUtils", "loadListCache(): " + e);
        } finally {
            closeQuietly(reader);
        }
        return result;
    }

    public static void deleteListCache(Context context, Class<?> clazz) {
        deleteListCache(context, clazz, null);
    }

    /**
     * Removes the stored list of this element class (and key); later loads give an empty list.
     */
    public static synchronized void deleteListCache(Context context, Class<?> clazz, String key) {
        if (context == null || clazz == null) {
            return;
        }
        File file = cacheFile(context, clazz, key);
        if (file.exists() && !file.delete()) {
            LogUtils.e("DataCacheUtils", "deleteListCache(): cannot delete " + file);
        }
    }

    private static Class<?> elementClassOf(List<?> list) {
        if (list instanceof CacheList && ((CacheList<?>) list).elementClass != null) {
            return ((CacheList<?>) list).elementClass;
        }
        for (Object item : list) {
            if (item != null) {
                return item.getClass();
            }
        }
        return null;
    }

    private static Type listType(Class<?> elementClass) {
        return TypeToken.getParameterized(ArrayList.class, elementClass).getType();
    }

    /**
     * e.g. files/list_cache/com.example.PortEntity.json, or ..._CompanyType.json with a key.
     */
    private static File cacheFile(Context context, Class<?> clazz, String key) {
        String name = clazz.getName();
        if (!TextUtils.isEmpty(key)) {
            name = name + "_" + key.replaceAll("[^A-Za-z0-9._-]", "_");
        }
        return new File(new File(context.getFilesDir(), CACHE_DIR), name + ".json");
    }

    private static void closeQuietly(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
