/*
 * Wraps a collector so each emitted value is checked against the context it arrives in before
 * being forwarded. OooO0O0 is the entry point. It calls OooOOoo, which compares the caller's
 * context with the last one recorded and refuses an emission after an earlier failure. It also
 * refuses a context whose ag2 fold differs from the count taken at construction, and otherwise
 * forwards the value through zf2. While a forward is suspended, OooO0OO keeps the continuation,
 * and OooOOo0 resumes it later. Failures are stored as an fz in OooO0OO_4.
 */
package com.wellevex.mymattel;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class yf2<T> extends jo implements s90<T> {
    public ho<? super u03> OooO0OO;
    public so OooO0OO_4;

    public final s90<T> OooO00o_6;

    public final so OooO0O0;

    public final int OooO0Oo;

    public yf2(s90<? super T> collector, so collectContext) {
        super(gs1.OooO00o, l10.OooO00o);
        this.OooO00o_6 = (s90<T>) collector;
        this.OooO0O0 = collectContext;
        // Counted once here: folding from 0 with a step that adds 1 per element gives, for
        // example, 3 for three elements. Later emissions are compared against this number.
        this.OooO0Oo = ((Number) collectContext.fold(0, yf2$OooO00o.OooO00o)).intValue();
    }

    @Override
    public so OooO00o() {
        so context = this.OooO0OO_4;
        // Until an emission records a context, l10.OooO00o is reported.
        return context == null ? l10.OooO00o : context;
    }

    @Override
    public Object OooO0O0(T value, ho<? super u03> continuation) {
        try {
            Object result = OooOOoo(continuation, value);
            // A suspended forward is passed up unchanged; a finished one reports u03.OooO00o
            // instead of the collector's own value.
            if (result == dp.COROUTINE_SUSPENDED) {
                return result;
            }
            return u03.OooO00o;
        } catch (Throwable th) {
            // The failure replaces the recorded context, so the next emission from any context
            // finds an fz and throws; the exception itself is rethrown unchanged.
            this.OooO0OO_4 = new fz(th, continuation.OooO00o());
            throw th;
        }
    }

    @Override
    public ep OooOO0o() {
        ho<? super u03> continuation = this.OooO0OO;
        // Gives the pending continuation as an ep frame only while a forward is suspended, and
        // null otherwise.
        return continuation instanceof ep ? (ep) continuation : null;
    }

    @Override
    public StackTraceElement OooOOOo() {
        return null;
    }

    @Override
    public void OooOOo() {
        super.OooOOo();
    }

    @Override
    public Object OooOOo0(Object result) {
        // A failed resumption is recorded the same way as in OooO0O0 before the waiting
        // continuation gets the raw result.
        Throwable exception = sd2.OooO00o(result);
        if (exception != null) {
            this.OooO0OO_4 = new fz(exception, OooO00o());
        }
        ho<? super u03> continuation = this.OooO0OO;
        if (continuation != null) {
            continuation.OooO0o(result);
        }
        // The wrapper never completes on its own; the continuation resumed above carries the
        // outcome.
        return dp.COROUTINE_SUSPENDED;
    }

    public final Object OooOOoo(ho<? super u03> continuation, T value) {
        so context = continuation.OooO00o();
        g52.OooOOoo(context);
        so previousContext = this.OooO0OO_4;
        // Checks run only when the context differs from the last recorded one, so repeated
        // emissions from one context skip them.
        if (previousContext != context) {
            if (previousContext instanceof fz) {
                fz failure = (fz) previousContext;
                StringBuilder messageBuilder = oO.OooOO0("\n            Flow exception transparency is violated:\n                Previous 'emit' call has thrown exception ");
                messageBuilder.append(failure.OooO00o);
                messageBuilder.append(", but then emission attempt of value '");
                messageBuilder.append(value);
                messageBuilder.append("'");
                messageBuilder.append(" has been detected.\n                Emissions from 'catch' blocks are prohibited in order to avoid unspecified behaviour, 'Flow.catch' operator can be used instead.\n                For a more detailed explanation, please refer to Flow documentation.\n            ");
                String message = messageBuilder.toString();
                Intrinsics.checkNotNullParameter(message, "<this>");
                // Splits the message on \r\n, \n or \r, then keeps the lines bq2.Oooo rejects for
                // measuring indentation.
                List lines = ci2.OooooO0(ci2.OoooOoO(eq2.Oooooo0(message, new String[]{"\r\n", "\n", "\r"}, 0, false, 0, 2), new dq2(message)));
                ArrayList nonBlankLines = new ArrayList();
                for (Object line : lines) {
                    if (!bq2.Oooo((String) line)) {
                        nonBlankLines.add(line);
                    }
                }
                int capacity = gj.o0ooOoO(nonBlankLines, 10);
                ArrayList indents = new ArrayList(capacity);
                for (Object line : nonBlankLines) {
                    String str = (String) line;
                    int length = str.length();
                    // A line's indent is the index of the first character uh2.OooooOo rejects, or
                    // the full length when all pass; twelve accepted characters followed by text
                    // gives 12.
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            i = -1;
                            break;
                        } else if (!uh2.OooooOo(str.charAt(i))) {
                            break;
                        } else {
                            i++;
                        }
                    }
                    if (i == -1) {
                        i = str.length();
                    }
                    indents.add(Integer.valueOf(i));
                }
                // Smallest indent over the non-blank lines
                Iterator it = indents.iterator();
                Comparable minIndent;
                if (!it.hasNext()) {
                    minIndent = null;
                } else {
                    minIndent = (Comparable) it.next();
                    while (it.hasNext()) {
                        Comparable candidate = (Comparable) it.next();
                        if (minIndent.compareTo(candidate) > 0) {
                            minIndent = candidate;
                        }
                    }
                }
                Integer minIndentValue = (Integer) minIndent;
                int indent;
                // With no measured lines the indent is 0 and nothing is stripped.
                if (minIndentValue != null) {
                    indent = minIndentValue;
                } else {
                    indent = 0;
                }
                int resultLength = (message.length() - 0) + (lines.size() * 0) + 0;
                int lastIndex = sa.OooOoo0(lines);
                ArrayList trimmedLines = new ArrayList();
                int index = 0;
                for (Object line : lines) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        sa.OoooooO();
                        throw null;
                    }
                    String str2 = (String) line;
                    // The first and last lines are dropped when bq2.Oooo accepts them. Every other
                    // line loses min(indent, its length) leading characters, so indent 12 on a
                    // line with 16 leading spaces keeps 4 of them.
                    if ((index == 0 || index == lastIndex) && bq2.Oooo(str2)) {
                        str2 = null;
                    } else {
                        Intrinsics.checkNotNullParameter(str2, "<this>");
                        if (indent >= 0) {
                            int startIndex = str2.length();
                            if (indent <= startIndex) {
                                startIndex = indent;
                            }
                            String substring = str2.substring(startIndex);
                            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                            str2 = substring;
                        } else {
                            throw new IllegalArgumentException(oO0000o0.OooO0oo("Requested character count ", indent, " is less than zero.").toString());
                        }
                    }
                    if (str2 != null) {
                        trimmedLines.add(str2);
                    }
                    index = nextIndex;
                }
                StringBuilder resultBuilder = new StringBuilder(resultLength);
                // Remaining lines are joined with \n and thrown as IllegalStateException, so the
                // value never reaches the collector.
                kj.o00000oo(trimmedLines, resultBuilder, "\n", null, null, 0, null, null, 124);
                String result = resultBuilder.toString();
                Intrinsics.checkNotNullExpressionValue(result, "mapIndexedNotNull { inde…\"\\n\")\n        .toString()");
                throw new IllegalStateException(result.toString());
            }
            // A context whose ag2 fold differs from the count taken at construction is refused,
            // with both contexts named in the message.
            if (((Number) context.fold(Integer.valueOf(0), new ag2(this))).intValue() != this.OooO0Oo) {
                StringBuilder invariantMessage = oO.OooOO0("Flow invariant is violated:\n\t\tFlow was collected in ");
                invariantMessage.append(this.OooO0O0);
                invariantMessage.append(",\n\t\tbut emission happened in ");
                invariantMessage.append(context);
                invariantMessage.append(".\n\t\tPlease refer to 'flow' documentation or use 'flowOn' instead");
                throw new IllegalStateException(invariantMessage.toString().toString());
            }
            this.OooO0OO_4 = context;
        }
        // Stored before forwarding so OooOOo0 can resume it if the forward suspends; a forward
        // that finishes without suspending clears it again.
        this.OooO0OO = continuation;
        Object emitResult = zf2.OooO00o_4.OooO0oo(this.OooO00o_6, value, this);
        if (!Intrinsics.areEqual(emitResult, dp.COROUTINE_SUSPENDED)) {
            this.OooO0OO = null;
        }
        return emitResult;
    }
}
