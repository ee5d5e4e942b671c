/*
 * Gathers unrelated static helpers around a small instance type that supplies the current time and
 * parses JSON through JsonUtils. The instance methods build JVM-style member strings: they join a
 * slash-separated internal name and a member name with a dot, or wrap an argument descriptor as a
 * constructor signature. The companion holds helpers for date ranges, lenient formatting, clamping
 * and hint lookup. It also holds a chain that finds or starts a dedicated background thread and
 * reads its context class loader: getClassLoader calls getContextClassLoader, which calls
 * getDynamiteThread. Each step caches its result in a volatile field that is read under the
 * companion's lock.
 */
package com.wellevex.mymattel

import android.os.Looper
import android.util.JsonReader
import android.view.View
import android.view.ViewParent
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import org.json.JSONArray
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashSet
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Implements both JsonUtils.ValueReader and ValueSupplier, so one object can serve as either; the
 * companion keeps three separate instances of it.
 */
open class DebugLogger : JsonUtils.ValueReader, ValueSupplier {
    override fun get(): Any? {
        val key = TimeKeys.key;
        // Reads the time from whatever clock ClockProvider.INSTANCE holds at the moment of the
        // call, so the result follows any clock swapped into that provider.
        return ClockProvider.INSTANCE.get().now();
    }

    override fun readJson(reader: JsonReader): Any? {
        return JsonUtils.parse(reader);
    }
    /**
     * The LinkedHashSet keeps the order of first arrival and drops repeats, so
     * prefixMembers("a/B", "x", "y", "x") yields a/B.x and then a/B.y.
     */
    fun prefixMembers(internalName: String, vararg members: String): Set<String> {
        val result: MutableSet<String> = LinkedHashSet<String>();
        val len = members.size;
        var i = 0;
        while (i < len) {
            result.add("${internalName}.${members.get(i)}");
            i += 1;
        }
        return result;
    }
    /**
     * Keeps order and duplicates, and the V marks a void return, so "ILjava/lang/String;" becomes
     * <init>(ILjava/lang/String;)V.
     */
    fun constructorDescriptors(vararg descriptors: String): Array<String> {
        val result: MutableList<String> = ArrayList<String>(descriptors.size);
        val len = descriptors.size;
        var i = 0;
        while (i < len) {
            result.add("<init>(${descriptors.get(i)})V");
            i += 1;
        }
        return result.toTypedArray();
    }
    fun javaLangMembers(internalName: String, vararg members: String): Set<String> {
        // Prefixes the java/lang/ path before joining, so javaLangMembers("String", "length")
        // yields java/lang/String.length.
        return prefixMembers(javaLangPath(internalName), *members);
    }
    fun javaUtilMembers(internalName: String, vararg members: String): Set<String> {
        return prefixMembers(javaUtilPath(internalName), *members);
    }
    /**
     * Returns only the package path with no member appended, unlike javaLangMembers and
     * javaUtilMembers.
     */
    fun javaUtilFunctionPath(internalName: String): String {
        return "java/util/function/".plus(internalName);
    }
    fun javaUtilPath(internalName: String): String {
        return "java/util/".plus(internalName);
    }
    fun javaLangPath(internalName: String): String {
        return "java/lang/".plus(internalName);
    }
    fun joinName(internalName: String, memberName: String): String {
        return "${internalName}.${memberName}";
    }
    companion object {
        /**
         * Cache filled by getClassLoader; while no loader can be found it stays null, and the
         * lookup runs again on the next call.
         */
        @JvmField
        @Volatile
        var classLoader: ClassLoader? = null;
        @JvmField
        val instance: DebugLogger = DebugLogger();
        @JvmField
        val dynamiteAttrs: IntArray = intArrayOf(android.R.attr.dither, android.R.attr.visible,
            android.R.attr.variablePadding, android.R.attr.constantSize, android.R.attr.enterFadeDuration,
            android.R.attr.exitFadeDuration);
        @JvmField
        val idDrawableAttrs: IntArray = intArrayOf(android.R.attr.id, android.R.attr.drawable);
        @JvmField
        val transitionAttrs: IntArray = intArrayOf(android.R.attr.drawable, android.R.attr.toId,
            android.R.attr.fromId, android.R.attr.reversible);
        /**
         * Holds the thread found or started by getDynamiteThread, so later getContextClassLoader
         * calls reuse it without searching the thread groups again.
         */
        @JvmField
        @Volatile
        var mainThread: Thread? = null;
        @JvmField
        val jsonReaderInstance: DebugLogger = DebugLogger();
        @JvmField
        val supplierInstance: ValueSupplier = DebugLogger();
        @JvmStatic
        fun getDatesBetween(startDate: Date?, endDate: Date?): List<Calendar> {
            val dates: MutableList<Calendar> = ArrayList();
            val startCal = Calendar.getInstance();
            startCal.time = startDate;
            // Zeroing the DST offset on both ends keeps a daylight-saving change between them from
            // moving the millisecond difference by an hour.
            startCal.set(Calendar.DST_OFFSET, 0);
            val endCal = Calendar.getInstance();
            endCal.time = endDate;
            endCal.set(Calendar.DST_OFFSET, 0);
            // toDays truncates, so a gap of 2 days and 23 hours counts as 2.
            val daysBetween = TimeUnit.MILLISECONDS.toDays(endCal.timeInMillis - startCal.timeInMillis);
            // Days strictly between both dates
            val range: LongRange = if (daysBetween <= Long.MIN_VALUE) LongRange.EMPTY else LongRange(1, (daysBetween - 1));
            for (i: Long in range) {
                // Each entry is a fresh clone of the start and keeps its time of day; the clone is
                // added before it is shifted, which works because the same object is then moved by
                // i days.
                val calendar = startCal.clone() as Calendar;
                dates.add(calendar);
                calendar.add(Calendar.DATE, i.toInt());
            }
            return dates;
        }
        @JvmStatic
        fun getDatesBetweenCalendars(start: Calendar, end: Calendar): List<Calendar> {
            val datesBetween: List<Calendar>;
            // The earlier calendar is always passed first, so the list runs forward in time
            // whatever the argument order; equal calendars give an empty list.
            if (end.before(start)) {
                datesBetween = getDatesBetween(end.time, start.time);
            } else {
                datesBetween = getDatesBetween(start.time, end.time);
            }
            return datesBetween;
        }
        @JvmStatic
        fun isNullOrEmpty(target: String?): Boolean {
            return target == null || target.isEmpty();
        }
        @JvmStatic
        fun appendIdentity(obj: Any?, builder: StringBuilder) {
            // A null object writes only "null"; any other object writes its class name, an opening
            // brace and its identity hash in hex, and no closing brace is added here.
            var hexString = "null";
            if (obj != null) {
                var simpleName = obj.javaClass.simpleName;
                // Anonymous classes have an empty simple name, so the part of the full class name
                // after its last dot is used instead, for example Outer$1 from a.b.Outer$1.
                if (simpleName.isEmpty()) {
                    simpleName = obj.javaClass.name;
                    val index = simpleName.lastIndexOf('.');
                    if (index > 0) {
                        simpleName = simpleName.substring((index + 1));
                    }
                }
                builder.append(simpleName);
                builder.append('{');
                hexString = Integer.toHexString(System.identityHashCode(obj));
            }
            builder.append(hexString);
        }
        @JvmStatic
        fun clampInt(value: Int, min: Int, max: Int): Int {
            // min is checked before max, so if min exceeds max, values below min return min and
            // all other values return max.
            if (value < min) {
                return min;
            } else if (value > max) {
                return max;
            } else {
                return value;
            }
        }
        @JvmStatic
        fun logWithLevel(level: Int, tag: String?, message: String, vararg args: Any?) {
            // Level 0 throws at once and level 1 returns without formatting. From level 2 on, the
            // prefix and message are formatted, so a message whose placeholders don't match args
            // throws there, and level 3 then throws IllegalStateException.
            if (level == 0) {
                throw NullPointerException();
            }
            val index = level - 1;
            if (index >= 1) {
                String.format("(%s) [%s]: ", "22.1.1", tag);
                String.format(message, *args);
                if (level == 0) {
                    throw NullPointerException();
                }
                if (index == 2) {
                    throw IllegalStateException("Trying to log something on level NONE");
                }
            }
        }
        @JvmStatic
        fun parseFailure(e: Exception, value: String, type: String?): ParseFailureException {
            // The returned exception keeps e as its cause, so the original stack trace stays
            // attached; the caller decides whether to throw it.
            val msg = "Failed to parse $value for string [$type]";
            return ParseFailureException(msg, e);
        }
        @JvmStatic
        fun onCreateInputConnection(connection: InputConnection?, info: EditorInfo,
            view: View): InputConnection? {
            // An editor that already has a hint, or a missing connection, is returned untouched,
            // so an existing hint is never overwritten.
            if (connection == null || info.hintText != null) {
                return connection;
            }
            // Take the hint from the closest ancestor that provides one
            var parent: ViewParent? = view.parent;
            // The walk stops at the first parent that is not a View, such as the window root; if
            // no TextSource ancestor was found, the connection comes back unchanged.
            while (parent is View) {
                if (parent is TextSource) {
                    info.hintText = parent.getText();
                    return connection;
                }
                parent = parent.parent;
            }
            return connection;
        }
        @Synchronized
        @JvmStatic
        fun getClassLoader(): ClassLoader? {
            // A null result isn't kept as a final answer, so each later call repeats the lookup
            // until a loader is found.
            if (classLoader == null) {
                classLoader = getContextClassLoader();
            }
            return classLoader;
        }
        @Synchronized
        @JvmStatic
        fun getDynamiteThread(): Thread? {
            var thread: Thread? = null;
            // Returns null if the main thread has no thread group, which is the case once that
            // thread has ended.
            val rootGroup: ThreadGroup = Looper.getMainLooper().thread.threadGroup ?: return null;
            // Locking on the Void class object blocks any other code that locks the same class
            // object, on top of the companion lock taken by @Synchronized.
            synchronized(Void::class.java) {
                try {
                    // Looks for an existing subgroup named dynamiteLoader inside the main thread's
                    // group; if none matches, a new group with that name is created under it.
                    val size = rootGroup.activeGroupCount();
                    val groups = arrayOfNulls<ThreadGroup>(size);
                    rootGroup.enumerate(groups);
                    var group: ThreadGroup? = null;
                    var i = 0;
                    while (i < size) {
                        val candidate = groups[i]!!;
                        if ("dynamiteLoader" == candidate.name) {
                            group = candidate;
                            break;
                        }
                        i += 1;
                    }
                    val groupValue: ThreadGroup = group ?: ThreadGroup(rootGroup, "dynamiteLoader");
                    // Searches that group for a thread named GmsDynamite and starts a new
                    // DynamiteThread there only if none is found, with its context class loader
                    // set to null before start.
                    val nextSize = groupValue.activeCount();
                    val threads: Array<Thread?> = arrayOfNulls<Thread>(nextSize);
                    groupValue.enumerate(threads);
                    i = 0;
                    while (i < nextSize) {
                        val candidate = threads[i]!!;
                        if ("GmsDynamite" == candidate.name) {
                            thread = candidate;
                            break;
                        }
                        i += 1;
                    }
                    if (thread == null) {
                        val created = DynamiteThread(groupValue);
                        thread = created;
                        created.contextClassLoader = null;
                        created.start();
                    }
                } catch (e: SecurityException) {
                    val cause = "Failed to enumerate thread/threadgroup " + e.message;
                }
            }
            return thread;
        }
        @Synchronized
        @JvmStatic
        fun getContextClassLoader(): ClassLoader? {
            var value: ClassLoader? = null;
            // A null lookup is returned without being cached, so the thread search runs again on
            // the next call.
            if (mainThread == null) {
                mainThread = getDynamiteThread();
                if (mainThread == null) {
                    return null;
                }
            }
            val thread = mainThread;
            if (thread == null) {
                return null;
            }
            // Reads the loader while holding the thread's monitor; a SecurityException leaves the
            // result null.
            synchronized(thread) {
                try {
                    value = thread.contextClassLoader;
                } catch (e: SecurityException) {
                    val cause = "Failed to get thread context classloader " + e.message;
                }
            }
            return value;
        }
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // The arguments are replaced in place by their string forms
            val copy = args as Array<Any?>;
            val len = copy.size;
            var argIndex = 0;
            // Null becomes "null", and an argument whose toString throws becomes
            // <ClassName@hexhash threw ExceptionClass>, with the failure logged at WARNING.
            while (argIndex < len) {
                var toStringResult: String?;
                val arg = copy[argIndex];
                if (arg == null) {
                    toStringResult = "null";
                } else {
                    try {
                        toStringResult = arg.toString();
                    } catch (e: java.lang.Exception) {
                        val objectToString = arg.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(arg));
                        val sb = objectToString;
                        Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", if (sb.isEmpty()) "Exception during lenientFormat for " else "Exception during lenientFormat for ".plus(sb), e);
                        val cep = sb + " threw " + e.javaClass.name;
                        toStringResult = "<" + cep + ">";
                    }
                }
                copy[argIndex] = toStringResult;
                argIndex += 1;
            }
            // The capacity allows 16 characters per argument plus the template length, which
            // avoids most regrowth for short values.
            val builder = StringBuilder(16 * copy.size + template.length);
            var templateStart = 0;
            var i = 0;
            // Fills each %s in order with the next argument. Arguments left over go in square
            // brackets at the end, so "a %s b" with 1 and 2 gives "a 1 b [2]". Unused %s stay as
            // written, so "%s %s" with 1 gives "1 %s".
            while (i < copy.size) {
                val placeholderStart = template.indexOf("%s", templateStart);
                if (placeholderStart == -1) {
                    break;
                }
                builder.append(template, templateStart, placeholderStart).append(copy[i]);
                templateStart = (placeholderStart + 2);
                i += 1;
            }
            builder.append(template, templateStart, template.length);
            if (i < copy.size) {
                builder.append(" [").append(copy[i]);
                i += 1;
                while (i < copy.size) {
                    builder.append(", ").append(copy[i]);
                    i += 1;
                }
                builder.append(']');
            }
            return builder.toString();
        }
        @JvmStatic
        fun toStringList(jsonArray: JSONArray?): MutableList<String> {
            val strings = ArrayList<String>();
            // A null or empty array gives an empty mutable list; otherwise each element is read
            // with getString in index order.
            if (jsonArray != null && jsonArray.length() != 0) {
                var x = 0;
                while (x < jsonArray.length()) {
                    strings.add(jsonArray.getString(x));
                    x += 1;
                }
                return strings;
            }
            return strings;
        }
    }
}
