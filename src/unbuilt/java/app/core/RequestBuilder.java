/*
 * Serves three separate roles chosen by constructor, and the five Object fields mean something
 * different in each. The no-argument constructor starts an HTTP-style request: setUrl, setMethod
 * and addHeader fill it in, then build assembles it and fails if no URL was set. The five-argument
 * constructor cuts annotated text into style ranges, measures each range as a paragraph, and
 * returns two lazily computed numbers through a() and c(). The int constructor assigns nothing, so
 * a Layout, paragraph end offsets, a Bidi cache list and a flag array must be stored in the fields
 * before getBidi and the cursor methods run.
 */
package app.core;

import B.W_2;

import E0.A_2;
import E0.H_2;
import E0.o_2;
import E0.q_2;
import E0.r_2;
import E0.s_2;

import F0.x_2;

import K.m0_2;

import R1.p;

import X1.I_2;

import android.text.Layout;
import android.text.TextUtils;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import z1.t_2;

/**
 * Строитель HTTP-запроса. Позволяет удобно настраивать метод, URL, заголовки и тело запроса.
 * Этот же класс используется для разбиения текста на абзацы и для хранения состояния выбора адреса;
 * смысл полей зависит от того, каким конструктором создан объект.
 */
public final class RequestBuilder implements r_2 {

    /**
     * Tag map in request mode, the list of measured paragraphs in text mode, and a reusable char
     * buffer, possibly null, in layout mode.
     */
    public Object tags;
    /**
     * Method name, placeholder list, or ascending paragraph end offsets, depending on the
     * constructor.
     */
    public Object method;
    /**
     * Header holder, the lazy value behind a(), or a per-paragraph Bidi cache indexed like the end
     * offsets.
     */
    public Object headers;
    /**
     * Parsed URL, the annotated source text, or the Layout being queried.
     */
    public Object url;
    /**
     * Request body, the lazy value behind c(), or flags marking which Bidi cache slots are already
     * computed; the flags array must be at least as long as the cache.
     */
    public Object body;

    public RequestBuilder() {
        tags = new LinkedHashMap();
        method = "GET";
        headers = new m0_2(4);
    }

    public void setUrl(String url) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "url");
        if (p.U(url, "ws:", true)) {
            String substringAfter = url.substring(3);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substringAfter, "this as java.lang.String).substring(startIndex)");
            url = "http:".concat(substringAfter);
        } else if (p.U(url, "wss:", true)) {
            String substringAfter = url.substring(4);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(substringAfter, "this as java.lang.String).substring(startIndex)");
            url = "https:".concat(substringAfter);
        }
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(url, "<this>");
        l2.l_2 urlBuilder = new l2.l_2();
        urlBuilder.c(null, url);
        this.url = urlBuilder.a();
    }

    /**
     * Both strings are null-checked first, so a null throws before the header holder is touched.
     */
    public void addHeader(String name, String value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        m0_2 headerList = (m0_2) this.headers;
        headerList.getClass();
        g.c_2.h(name);
        g.c_2.i(value, name);
        headerList.n(name);
        headerList.b(name, value);
    }

    /**
     * All checks run before either field is written, so a rejected call keeps the previous method
     * and body. Names compare case-sensitively: setMethod("POST", null) throws "method POST must
     * have a request body.", while "post" with no body passes this list. With a body, any method
     * g2.a_2.V rejects throws instead.
     */
    public void setMethod(String method, B.l_2 body) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(method, "method");
        if (method.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        if (body == null) {
            if (method.equals("POST") || method.equals("PUT") || method.equals("PATCH") || method.equals("PROPPATCH") || method.equals("REPORT")) {
                String message = A.e_2.h("method ", method, " must have a request body.");
                throw new IllegalArgumentException(message.toString());
            }
        } else if (!g2.a_2.V(method)) {
            String message = A.e_2.h("method ", method, " must not have a request body.");
            throw new IllegalArgumentException(message.toString());
        }
        this.method = method;
        this.body = body;
    }

    /**
     * Snapshots the builder's state into a new request; a builder with no URL fails with
     * IllegalStateException.
     */
    public l2.s_2 build() {
        l2.m_2 requestUrl = (l2.m_2) this.url;
        if (requestUrl != null) {
            String method = (String) this.method;
            l2.k_2 headerList = ((m0_2) this.headers).c();
            B.l_2 requestBody = (B.l_2) this.body;
            byte[] emptyBytes = m2.b_2.a;
            Map tagMap = (LinkedHashMap) this.tags;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tagMap, "<this>");
            Map unmodifiableMap;
            // With no tags the z1.u_2.d constant is shared. Otherwise the map is copied in
            // insertion order and wrapped read-only, so later tag changes on this builder don't
            // reach the built request.
            if (tagMap.isEmpty()) {
                unmodifiableMap = z1.u_2.d;
            } else {
                Map tagCopy = Collections.unmodifiableMap(new LinkedHashMap(tagMap));
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tagCopy, "{\n    Collections.unmodi\u2026(LinkedHashMap(this))\n  }");
                unmodifiableMap = tagCopy;
            }
            return new l2.s_2(requestUrl, method, headerList, requestBody, unmodifiableMap);
        } else {
            throw new IllegalStateException("url == null");
        }
    }

    /**
     * Leaves every field null and ignores its argument. Callers must assign url, method, headers
     * and body, and may assign tags, before using getBidi or the cursor methods.
     */
    public RequestBuilder(int marker) {
    }

    public RequestBuilder(E0.g_2 annotatedString, H_2 style, List placeholders, Q0.b_2 fontFamilyResolver, J0.d_2 density) {
        this.url = annotatedString;
        this.method = placeholders;

        // Both values use the NONE thread-safety mode. They are computed without locking on the
        // first a() or c() call, not while the constructor runs.
        o_2 minWidth = new o_2(this, 1);
        y1.g_2 mode = y1.g_2.NONE;
        this.headers = kotlin.LazyKt.lazy(mode, minWidth);
        this.body = kotlin.LazyKt.lazy(mode, new o_2(this, 0));

        s_2 defaultStyle = style.b;
        E0.g_2 sharedText = E0.h_2.a;
        int length = annotatedString.d.length();
        List spanStyles = annotatedString.f;
        // A missing span list is treated as empty.
        if (spanStyles == null) {
            spanStyles = t_2.d;
        }
        // Заполняем промежутки между стилями стилем по умолчанию
        ArrayList styleRanges = new ArrayList();
        int size = spanStyles.size();
        int i = 0;
        int lastEnd = 0;
        // Walks the spans in order, fills each gap with the default style and merges span styles
        // onto it; spans are expected sorted and non-overlapping. With length 10 and spans [2,5)
        // and [5,8), the ranges become default [0,2), merged [2,5), merged [5,8), then default
        // [8,10) from the check below.
        while (i < size) {
            E0.e_2 range = (E0.e_2) spanStyles.get(i);
            s_2 rangeStyle = (s_2) range.a;
            int rangeStart = range.b;
            int rangeEnd = range.c;
            if (rangeStart != lastEnd) {
                styleRanges.add(new E0.e_2(defaultStyle, lastEnd, rangeStart));
            }
            styleRanges.add(new E0.e_2(defaultStyle.a(rangeStyle), rangeStart, rangeEnd));
            i++;
            lastEnd = rangeEnd;
        }
        if (lastEnd != length) {
            styleRanges.add(new E0.e_2(defaultStyle, lastEnd, length));
        }
        // Empty text with no spans still yields one empty range, so at least one paragraph is
        // always produced.
        if (styleRanges.isEmpty()) {
            styleRanges.add(new E0.e_2(defaultStyle, 0, 0));
        }
        ArrayList paragraphs = new ArrayList(styleRanges.size());
        int rangeCount = styleRanges.size();
        for (int index = 0; index < rangeCount; index++) {
            E0.e_2 paragraphRange = (E0.e_2) styleRanges.get(index);
            int start = paragraphRange.b;
            final int end = paragraphRange.c;
            // An empty range skips substring and uses an empty string.
            String substring = start != end ? annotatedString.d.substring(start, end) : "";
            E0.g_2 paragraphText = new E0.g_2(substring, E0.h_2.b(annotatedString, start, end), null, null);
            s_2 paragraphStyle = (s_2) paragraphRange.a;
            // A b value of Integer.MIN_VALUE marks the field as unset; it is replaced by the
            // default style's b before merging.
            if (paragraphStyle.b == Integer.MIN_VALUE) {
                int textDirection = defaultStyle.b;
                paragraphStyle = new s_2(paragraphStyle.a, textDirection, paragraphStyle.c, paragraphStyle.d, paragraphStyle.e, paragraphStyle.f, paragraphStyle.g, paragraphStyle.h, paragraphStyle.i);
            }
            Object defaultTextStyle = H_2.d;
            A_2 spanStyle = style.a;
            // The paragraph's text style keeps the caller's style.a and merges the paragraph style
            // over defaultStyle.
            H_2 textStyle = new H_2(spanStyle, defaultStyle.a(paragraphStyle));
            List textSpans = paragraphText.a();
            List allPlaceholders = (List) this.method;
            int placeholderCount = allPlaceholders.size();
            ArrayList inRange = new ArrayList(placeholderCount);
            int placeholderSize = allPlaceholders.size();
            // Selects the placeholders that E0.h_2.c accepts for this paragraph's bounds.
            for (int k = 0; k < placeholderSize; k++) {
                Object obj = allPlaceholders.get(k);
                E0.e_2 placeholder = (E0.e_2) obj;
                if (E0.h_2.c(start, end, placeholder.b, placeholder.c)) {
                    inRange.add(obj);
                }
            }
            int inRangeCount = inRange.size();
            ArrayList localPlaceholders = new ArrayList(inRangeCount);
            int inRangeSize = inRange.size();
            // Every selected placeholder must lie wholly inside the paragraph and is shifted to
            // paragraph-local offsets. For paragraph [5,10), a placeholder at [7,8) becomes [2,3),
            // while one at [3,7) throws.
            for (int k = 0; k < inRangeSize; k++) {
                E0.e_2 placeholder = (E0.e_2) inRange.get(k);
                if (start > placeholder.b || placeholder.c > end) {
                    throw new IllegalArgumentException("placeholder can not overlap with paragraph.");
                }
                localPlaceholders.add(new E0.e_2(placeholder.a, placeholder.b - start, placeholder.c - start));
            }
            M0.c_2 paragraphIntrinsics = new M0.c_2(substring, textStyle, textSpans, localPlaceholders, density, fontFamilyResolver);
            // Each measured paragraph keeps its global start and end.
            paragraphs.add(new q_2(paragraphIntrinsics, start, end));
        }
        // Assigned last, after all paragraphs are measured.
        this.tags = paragraphs;
    }

    /**
     * Runs the headers initializer on the first call and returns the cached number afterwards.
     */
    @Override
    public float a() {
        return ((Number) ((kotlin.Lazy) this.headers).getValue()).floatValue();
    }

    /**
     * Checks paragraphs in order and returns true at the first one whose intrinsics report b().
     */
    @Override
    public boolean b() {
        ArrayList paragraphs = (ArrayList) this.tags;
        int size = paragraphs.size();
        for (int i = 0; i < size; i++) {
            if (((q_2) paragraphs.get(i)).a.b()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public float c() {
        return ((Number) ((kotlin.Lazy) this.body).getValue()).floatValue();
    }

    /**
     * Computes a Bidi for one paragraph once and caches it, null included; the flag array records
     * that a slot is filled, since a cached null is also a valid result. With end offsets [5,12],
     * index 1 covers offsets 5 to 12, length 7.
     */
    public Bidi getBidi(int paragraphIndex) {
        Layout layout = (Layout) this.url;
        ArrayList paragraphEnds = (ArrayList) this.method;
        ArrayList bidiCache = (ArrayList) this.headers;
        boolean[] flags = (boolean[]) this.body;
        if (flags[paragraphIndex]) {
            return (Bidi) bidiCache.get(paragraphIndex);
        }
        int paragraphStart = paragraphIndex == 0 ? 0 : ((Number) paragraphEnds.get(paragraphIndex - 1)).intValue();
        final int paragraphLength = ((Number) paragraphEnds.get(paragraphIndex)).intValue() - paragraphStart;
        char[] chars = (char[]) this.tags;
        // Reuses the stored buffer when it is long enough, else allocates one of exactly the
        // paragraph length.
        if (chars == null || chars.length < paragraphLength) {
            chars = new char[paragraphLength];
        }
        TextUtils.getChars(layout.getText(), paragraphStart, paragraphStart + paragraphLength, chars, 0);
        Bidi bidi = null;
        if (Bidi.requiresBidi(chars, 0, paragraphLength)) {
            // A paragraph direction of -1 from the Layout selects Bidi direction 1
            // (right-to-left); anything else selects 0 (left-to-right).
            int direction = layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraphIndex))) == -1 ? 1 : 0;
            bidi = new Bidi(chars, 0, null, 0, paragraphLength, direction);
            // A single run needs no reordering, so it is cached as null and callers take their
            // simple path.
            if (bidi.getRunCount() == 1) {
                bidi = null;
            }
        }
        bidiCache.set(paragraphIndex, bidi);
        flags[paragraphIndex] = true;
        // Буфер, занятый объектом Bidi, не переиспользуем
        if (bidi != null) {
            // The array handed to a kept Bidi is never stored back. If it was the stored buffer,
            // the buffer is dropped; if it was freshly allocated, the old buffer stays.
            char[] charsUsedInBidi = (char[]) this.tags;
            if (chars == charsUsedInBidi) {
                chars = null;
            } else {
                chars = charsUsedInBidi;
            }
        }
        this.tags = chars;
        return bidi;
    }

    /**
     * Maps a text offset to a paragraph index by searching the end offsets. An exact hit on end i
     * yields i + 1, because a paragraph's end is the next paragraph's start; a negative result r
     * is decoded as -(r + 1). With ends [5,12], offset 5 gives 1, or 0 when useUpstream is set,
     * and a result of -2 gives 1.
     */
    public int findParagraphIndex(int offset, boolean useUpstream) {
        ArrayList paragraphEnds = (ArrayList) this.method;
        int searchResult = z1.m_2.f0(paragraphEnds, offset);
        final int binarySearchResult;
        if (searchResult >= 0) {
            binarySearchResult = searchResult + 1;
        } else {
            binarySearchResult = -(searchResult + 1);
        }
        if (useUpstream && 0 < binarySearchResult && offset == ((Number) paragraphEnds.get(binarySearchResult - 1)).intValue()) {
            return binarySearchResult - 1;
        }
        return binarySearchResult;
    }

    /**
     * Only an upstream position at a line boundary, away from the text's two ends, gets special
     * handling; everything else uses the Layout's primary or secondary horizontal. At a boundary
     * the cursor is placed against the visually adjacent run or the line edge.
     */
    public float getCursorHorizontal(int offset, boolean primary, boolean upstream) {
        Layout layout = (Layout) this.url;
        if (!upstream) {
            return getHorizontalOffset(offset, primary);
        }
        int lineForOffset = x_2.c(layout, offset, upstream);
        int lineStart = layout.getLineStart(lineForOffset);
        int lineEnd = layout.getLineEnd(lineForOffset);
        if (offset != lineStart && offset != lineEnd) {
            return getHorizontalOffset(offset, primary);
        }
        if (offset != 0 && offset != layout.getText().length()) {
            int paragraphIndex = findParagraphIndex(offset, upstream);
            boolean isRtl = layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraphIndex))) == -1;
            // The line's Bidi stops at the last visible character, so trailing spaces fall outside
            // every run.
            int visibleEnd = skipTrailingSpace(lineEnd, lineStart);
            int paragraphStart = getParagraphStart(paragraphIndex);
            int bidiStart = lineStart - paragraphStart;
            int bidiEnd = visibleEnd - paragraphStart;
            Bidi bidi = getBidi(paragraphIndex);
            Bidi lineBidi = bidi != null ? bidi.createLineBidi(bidiStart, bidiEnd) : null;
            if (lineBidi != null && lineBidi.getRunCount() != 1) {
                int runCount = lineBidi.getRunCount();
                F0.o_2[] runs = new F0.o_2[runCount];
                for (int k = 0; k < runCount; k++) {
                    runs[k] = new F0.o_2(lineBidi.getRunStart(k) + lineStart, lineBidi.getRunLimit(k) + lineStart, lineBidi.getRunLevel(k) % 2 == 1);
                }
                int levelCount = lineBidi.getRunCount();
                byte[] levels = new byte[levelCount];
                for (int k = 0; k < levelCount; k++) {
                    levels[k] = (byte) lineBidi.getRunLevel(k);
                }
                // After reordering, the runs array is in visual left-to-right order: index 0 is
                // the leftmost run and runCount - 1 the rightmost. run.c is true for odd,
                // right-to-left levels.
                Bidi.reorderVisually(levels, 0, runs, 0, runCount);
                if (offset == lineStart) {
                    int runIndex = 0;
                    while (true) {
                        if (runIndex >= runCount) {
                            runIndex = -1;
                            break;
                        }
                        if (runs[runIndex].a == offset) {
                            break;
                        }
                        runIndex++;
                    }
                    F0.o_2 run = runs[runIndex];
                    // At line start, a primary cursor or a run matching the paragraph direction
                    // looks left in a left-to-right paragraph and right in a right-to-left one;
                    // otherwise the sides swap. For example, a left-to-right paragraph with a
                    // primary cursor in the run at index 0 gives toLeft true, and so the line's
                    // left edge.
                    boolean toLeft = (primary || isRtl == run.c) ? !isRtl : isRtl;
                    if (runIndex == 0 && toLeft) {
                        return layout.getLineLeft(lineForOffset);
                    }
                    if (runIndex == runCount - 1 && !toLeft) {
                        return layout.getLineRight(lineForOffset);
                    }
                    if (toLeft) {
                        return layout.getPrimaryHorizontal(runs[runIndex - 1].a);
                    }
                    return layout.getPrimaryHorizontal(runs[runIndex + 1].a);
                }
                // An offset inside the trailing spaces is moved back to the visible end so it can
                // match a run's end.
                if (offset > visibleEnd) {
                    offset = skipTrailingSpace(offset, lineStart);
                }
                int runIndex = 0;
                while (true) {
                    if (runIndex >= runCount) {
                        runIndex = -1;
                        break;
                    }
                    if (runs[runIndex].b == offset) {
                        break;
                    }
                    runIndex++;
                }
                F0.o_2 run = runs[runIndex];
                // At line end the rule mirrors the start case. With isRtl false and primary true,
                // toLeft is false, so the cursor takes the next run's end, or the line's right
                // edge when the run is rightmost.
                boolean toLeft = (!primary && isRtl != run.c) ? !isRtl : isRtl;
                if (runIndex == 0 && toLeft) {
                    return layout.getLineLeft(lineForOffset);
                }
                if (runIndex == runCount - 1 && !toLeft) {
                    return layout.getLineRight(lineForOffset);
                }
                if (toLeft) {
                    return layout.getPrimaryHorizontal(runs[runIndex - 1].b);
                }
                return layout.getPrimaryHorizontal(runs[runIndex + 1].b);
            }
            // Without a multi-run line Bidi, direction comes from the character at line start and
            // the cursor snaps to a line edge. Line start with toLeft, or line end without it,
            // gives the left edge.
            boolean isRtlCharAt = layout.isRtlCharAt(lineStart);
            boolean toLeft = (primary || isRtl == isRtlCharAt) ? !isRtl : isRtl;
            if (offset == lineStart ? toLeft : !toLeft) {
                return layout.getLineLeft(lineForOffset);
            }
            return layout.getLineRight(lineForOffset);
        }
        return getHorizontalOffset(offset, primary);
    }

    /**
     * Paragraph 0 starts at 0; each later paragraph starts at the previous one's end offset.
     */
    public int getParagraphStart(int paragraphIndex) {
        if (paragraphIndex == 0) {
            return 0;
        }
        return ((Number) ((ArrayList) this.method).get(paragraphIndex - 1)).intValue();
    }

    /**
     * Offsets past the end of their line are clamped to it before the Layout is asked for the
     * primary or secondary position.
     */
    public float getHorizontalOffset(int offset, boolean primary) {
        Layout layout = (Layout) this.url;
        int lineEnd = layout.getLineEnd(layout.getLineForOffset(offset));
        if (offset > lineEnd) {
            offset = lineEnd;
        }
        if (primary) {
            return layout.getPrimaryHorizontal(offset);
        }
        return layout.getSecondaryHorizontal(offset);
    }

    /**
     * Walks back from offset while the preceding character counts as trailing space, never going
     * below start, and returns the first offset after the visible text. Space, newline, the listed
     * code points, and characters passing the L1.i_2.g checks against 8192 and 8202 (except 8199)
     * count. For text "ab  " with start 0 and offset 4 the result is 2; a line of only spaces
     * returns start.
     */
    public int skipTrailingSpace(int offset, int start) {
        int i = offset;
        while (i > start) {
            char charAt = ((Layout) this.url).getText().charAt(i - 1);
            if (charAt != ' ' && charAt != '\n' && charAt != 5760 && ((L1.i_2.g(charAt, 8192) < 0 || L1.i_2.g(charAt, 8202) > 0 || charAt == 8199) && charAt != 8287 && charAt != 12288)) {
                break;
            }
            i--;
        }
        return i;
    }
}
