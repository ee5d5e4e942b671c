/*
 * Bitmap pool that stores bitmaps by byte size and config and hands back one large enough for a
 * request. put files the bitmap in groupedMap under a pooled Key and raises the count for its size
 * in a per-config sorted map. getBitmap searches those sorted sizes across compatible configs,
 * fetches a match from groupedMap, lowers its count and reshapes it to the request. The counts
 * must mirror groupedMap, since lookups rely on them.
 */
package com.wellevex.mymattel;

import com.bumptech.glide.load.engine.bitmap_recycle.SizeStrategy;
import android.graphics.Bitmap;
import android.os.Build;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.NavigableMap;
import java.util.TreeMap;

public class SizeConfigStrategy implements SizeStrategy {
    public static final Bitmap.Config[] ALPHA_8_CONFIGS;
    public static final Bitmap.Config[] ARGB_4444_CONFIGS;
    public static final Bitmap.Config[] ARGB_8888_CONFIGS;
    public static final Bitmap.Config[] FLOAT16_CONFIGS;
    public static final Bitmap.Config[] RGB_565_CONFIGS;
    public final GroupedMap<Key, Bitmap> groupedMap = new GroupedMap<>();
    /**
     * For each config, a sorted map from byte size to the number of pooled bitmaps of that size.
     * Entries are removed at zero, so ceilingKey only finds sizes that still have bitmaps.
     */
    public final Map<Bitmap.Config, NavigableMap<Integer, Integer>> sortedSizesByConfig = new HashMap<>();
    /**
     * Supplies reusable Key objects so lookups don't allocate a new key each time.
     */
    public final KeyPool keyPool = new KeyPool();

    public static class KeyPool extends ItemPool {

        @Override
        public Action2 createItem() {
            return new Key(this);
        }

        /**
         * Reuses a pooled key and overwrites both fields, so a recycled key never carries stale
         * values.
         */
        public Key get2(int size, Bitmap.Config config) {
            Key key = (Key) obtainItem();
            key.size = size;
            key.config = config;
            return key;
        }

        public KeyPool() {
            super(1);
        }
    }

    public static final class Key implements Action2 {
        public Bitmap.Config config;
        public int size;
        public final KeyPool pool;

        @Override
        public void run() {
            pool.recycleItem(this);
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof Key)) {
                return false;
            }
            Key key = (Key) obj;
            return size == key.size && BitmapUtil.configsEqual(config, key.config);
        }

        @Override
        public int hashCode() {
            // A null config adds 0, so size 10 with a null config hashes to 310.
            int i = size * 31;
            Bitmap.Config config = this.config;
            return i + (config != null ? config.hashCode() : 0);
        }

        public Key(KeyPool keyPool) {
            this.pool = keyPool;
        }

        @Override
        public String toString() {
            return SizeConfigStrategy.makeKeyString(size, config);
        }
    }

    static {
        // ARGB_8888 requests may also be served from entries with a null config and, on API 26 and
        // later, RGBA_F16; FLOAT16 requests share this same array.
        Bitmap.Config[] rgbF16 = {Bitmap.Config.ARGB_8888, null};
        if (Build.VERSION.SDK_INT >= 26) {
            rgbF16 = Arrays.copyOf(rgbF16, rgbF16.length + 1);
            rgbF16[rgbF16.length - 1] = Bitmap.Config.RGBA_F16;
        }
        ARGB_8888_CONFIGS = rgbF16;
        FLOAT16_CONFIGS = ARGB_8888_CONFIGS;
        RGB_565_CONFIGS = new Bitmap.Config[]{Bitmap.Config.RGB_565};
        ARGB_4444_CONFIGS = new Bitmap.Config[]{Bitmap.Config.ARGB_4444};
        ALPHA_8_CONFIGS = new Bitmap.Config[]{Bitmap.Config.ALPHA_8};
    }

    public Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        int size = BitmapUtil.getBytesPerPixel(config) * width * height;
        Bitmap.Config[] arr;
        Bitmap bitmap;
        Key key = (Key) keyPool.obtainItem();
        key.size = size;
        key.config = config;
        if (Build.VERSION.SDK_INT >= 26 && Bitmap.Config.RGBA_F16.equals(config)) {
            arr = FLOAT16_CONFIGS;
        } else {
            switch (config) {
                case ARGB_8888:
                    arr = ARGB_8888_CONFIGS;
                    break;
                case ALPHA_8:
                    arr = ALPHA_8_CONFIGS;
                    break;
                case RGB_565:
                    arr = RGB_565_CONFIGS;
                    break;
                case ARGB_4444:
                    arr = ARGB_4444_CONFIGS;
                    break;
                default:
                    arr = new Bitmap.Config[]{config};
            }
        }

        // Take the smallest cached size that fits, at most eight times the requested size
        for (Bitmap.Config candidate : arr) {
            // With a request of 40000 bytes and stored sizes 30000, 50000 and 400000, ceilingKey
            // gives 50000, which is within 8 × 40000 = 320000 and is taken. If only 400000 were
            // stored, this config would be skipped.
            Integer available = getSizesForConfig(candidate).ceilingKey(key.size);
            if (available == null || available.intValue() > key.size * 8) {
                continue;
            }
            // When the chosen size or config differs from the request, the request key goes back
            // to the pool and a key for the stored entry replaces it. The first config that fits
            // ends the search.
            if (available.intValue() != key.size || (candidate == null ? config != null : !candidate.equals(config))) {
                keyPool.recycleItem(key);
                key = keyPool.get2(available, candidate);
            }
            break;
        }

        bitmap = groupedMap.get(key);
        if (bitmap != null) {
            // The count is lowered under the bitmap's own config, the one whose sizes were
            // searched, before the bitmap is reshaped to the requested width, height and config.
            decrementSize(key.size, bitmap);
            bitmap.reconfigure(width, height, config);
        }
        return bitmap;
    }

    /**
     * Throws NullPointerException with a diagnostic message if no count exists for the size. A
     * count of 1 removes the entry, which keeps ceilingKey results valid.
     */
    public final void decrementSize(Integer num, Bitmap bitmap) {
        NavigableMap<Integer, Integer> sizesForConfig = getSizesForConfig(bitmap.getConfig());
        Integer num2 = sizesForConfig.get(num);
        if (num2 == null) {
            throw new NullPointerException("Tried to decrement empty size, size: " + num + ", removed: " + logBitmap(bitmap) + ", this: " + this);
        }
        if (num2.intValue() == 1) {
            sizesForConfig.remove(num);
        } else {
            sizesForConfig.put(num, Integer.valueOf(num2.intValue() - 1));
        }
    }

    /**
     * Creates and stores an empty TreeMap the first time a config is seen, including a null
     * config.
     */
    public final NavigableMap<Integer, Integer> getSizesForConfig(Bitmap.Config config) {
        NavigableMap<Integer, Integer> treeMap = sortedSizesByConfig.get(config);
        if (treeMap == null) {
            treeMap = new TreeMap<>();
            sortedSizesByConfig.put(config, treeMap);
        }
        return treeMap;
    }

    /**
     * Size 400 with ARGB_8888 gives "[400](ARGB_8888)".
     */
    public static String makeKeyString(int i, Bitmap.Config config) {
        return "[" + i + "](" + config + ")";
    }

    public void put(Bitmap bitmap) {
        // Two puts of same-sized bitmaps with the same config leave a count of 2 for that size.
        int size = BitmapUtil.getSize(bitmap);
        Key key = keyPool.get2(size, bitmap.getConfig());
        groupedMap.put(key, bitmap);
        NavigableMap<Integer, Integer> sizesForConfig = getSizesForConfig(bitmap.getConfig());
        Integer num = sizesForConfig.get(key.size);
        sizesForConfig.put(key.size, Integer.valueOf(num != null ? 1 + num.intValue() : 1));
    }

    public String logBitmap(Bitmap bitmap) {
        return makeKeyString(BitmapUtil.getSize(bitmap), bitmap.getConfig());
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders2.newBuilder("SizeConfigStrategy{groupedMap=");
        sb.append(groupedMap);
        sb.append(", sortedSizes=(");
        for (Map.Entry<Bitmap.Config, NavigableMap<Integer, Integer>> entry : sortedSizesByConfig.entrySet()) {
            sb.append(entry.getKey());
            sb.append('[');
            sb.append(entry.getValue());
            sb.append("], ");
        }
        if (!sortedSizesByConfig.isEmpty()) {
            // Drops the trailing ", " after the last entry; skipped when the map is empty so
            // nothing is cut.
            sb.replace(sb.length() - 2, sb.length(), "");
        }
        sb.append(")}");
        return sb.toString();
    }
}
