/*
 * Reads and writes either an ISO-style UTC instant or a zone id inside a formatter pipeline.
 * Instant parsing runs a freshly built date-time-Z parser on a copy of the context and turns its
 * fields into INSTANT_SECONDS and NANO_OF_SECOND. Instant printing reverses this using 10,000-year
 * blocks. Zone parsing accepts signed offsets, UTC, UT and GMT prefixes with optional offsets,
 * known ids matched through a statically cached trie, and a bare Z. On success parse returns the
 * position after the match; on failure it returns ~i, the negative complement of the start
 * position.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Set;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.temporal.ChronoField;

// kind 0 handles instants, any other kind handles zone region ids
public final class ZoneIdPrinterParser implements PrinterParser {
    /**
     * Key is the id count the trie was built from, value is the trie. The field is volatile, so
     * other threads see a newly built pair without taking the lock.
     */
    public static volatile AbstractMap.SimpleImmutableEntry zoneIdTrieCache;
    public final int kind;

    public ZoneIdPrinterParser(int i) {
        this.kind = i;
    }

    /**
     * Resolves str against the id set. Case-sensitive mode accepts only an exact member. Otherwise
     * the first member equal ignoring case wins and its own spelling is used, so europe/paris
     * yields Europe/Paris when that is in the set. Null text gives null.
     */
    public static ZoneId findZoneId(Set set, String str, boolean z) {
        if (str == null) {
            return null;
        }
        if (z) {
            if (set.contains(str)) {
                return ZoneId.of(str);
            }
            return null;
        }
        for (String str2 : (Set<String>) set) {
            if (str2.equalsIgnoreCase(str)) {
                return ZoneId.of(str2);
            }
        }
        return null;
    }

    /**
     * Builds a prefixed zone from the upper-cased text between i and i2, such as GMT or UTC. With
     * no offset after the prefix, the zone gets a zero offset and parsing stops at i2, leaving a
     * following Z unconsumed. Otherwise the offset read at i2 is attached. For GMT+02:00 at 0 with
     * i2 of 3, if the default offset parser reads +02:00 as 7200 seconds, the zone is GMT+02:00
     * and 9 is returned.
     */
    public static int parseOffsetZone(ParseContext parseContext, CharSequence charSequence, int i, int i2) {
        String upperCase = charSequence.subSequence(i, i2).toString().toUpperCase();
        // Offset parsing writes into this copy, so a failed attempt leaves the caller's context
        // unchanged.
        ParseContext parseContext2 = new ParseContext(parseContext);
        if (i2 < charSequence.length() && parseContext.charEquals(charSequence.charAt(i2), 'Z')) {
            parseContext.setParsedZone(ZoneId.ofOffset(upperCase, ZoneOffset.UTC));
            return i2;
        }
        int parse = OffsetIdPrinterParser.DEFAULT.parse(parseContext2, charSequence, i2);
        if (parse < 0) {
            parseContext.setParsedZone(ZoneId.ofOffset(upperCase, ZoneOffset.UTC));
            return i2;
        }
        parseContext.setParsedZone(ZoneId.ofOffset(upperCase, ZoneOffset.ofTotalSeconds((int) parseContext2.getParsed(ChronoField.OFFSET_SECONDS).longValue())));
        return parse;
    }

    @Override // unnamed.PrinterParser
    public final int parse(ParseContext parseContext, CharSequence charSequence, int i) {
        switch (this.kind) {
            case 0:
                // Works on a copy so the raw date and time fields never reach the caller; only the
                // derived instant fields and the leap-second flag are written back.
                ParseContext parseContext3 = new ParseContext(parseContext);
                // Rebuilt on every call from the printer-parser held in a.f, then T, two-digit
                // hour, minute and second, a nano fraction and a literal Z.
                FormatterBuilder formatterBuilder = new FormatterBuilder();
                formatterBuilder.append(org.threeten.bp.format.a.f);
                formatterBuilder.appendLiteral('T');
                ChronoField chronoField = ChronoField.HOUR_OF_DAY;
                formatterBuilder.appendValue(chronoField, 2);
                formatterBuilder.appendLiteral(':');
                ChronoField chronoField2 = ChronoField.MINUTE_OF_HOUR;
                formatterBuilder.appendValue(chronoField2, 2);
                formatterBuilder.appendLiteral(':');
                ChronoField chronoField3 = ChronoField.SECOND_OF_MINUTE;
                formatterBuilder.appendValue(chronoField3, 2);
                ChronoField chronoField4 = ChronoField.NANO_OF_SECOND;
                formatterBuilder.appendPrinterParser(new FractionPrinterParser(chronoField4));
                formatterBuilder.appendLiteral('Z');
                CompositePrinterParser compositePrinterParser = formatterBuilder.toFormatter(Locale.getDefault()).printerParser;
                if (compositePrinterParser.optional) {
                    compositePrinterParser = new CompositePrinterParser(compositePrinterParser.printerParsers, false);
                }
                // A negative result means the pattern failed; it is returned unchanged and the
                // caller's context is not touched.
                int parse2 = compositePrinterParser.parse(parseContext3, charSequence, i);
                if (parse2 >= 0) {
                    long longValue = parseContext3.getParsed(ChronoField.YEAR).longValue();
                    int intValue = parseContext3.getParsed(ChronoField.MONTH_OF_YEAR).intValue();
                    int intValue2 = parseContext3.getParsed(ChronoField.DAY_OF_MONTH).intValue();
                    int intValue3 = parseContext3.getParsed(chronoField).intValue();
                    int intValue4 = parseContext3.getParsed(chronoField2).intValue();
                    Long c = parseContext3.getParsed(chronoField3);
                    Long c2 = parseContext3.getParsed(chronoField4);
                    int intValue5 = c != null ? c.intValue() : 0;
                    int i7 = c2 != null ? c2.intValue() : 0;
                    // Splits the year: the remainder modulo 10,000 goes into LocalDateTime, and
                    // the whole blocks are added back below as seconds, so year 12024 becomes 2024
                    // plus one block.
                    int i14 = (int) longValue % 10000;
                    int i15 = 0;
                    // 24:00:00 with no fraction is read as the start of the next day, so
                    // 2024-01-31T24:00:00Z parses as 2024-02-01T00:00:00Z.
                    if (intValue3 == 24 && intValue4 == 0 && intValue5 == 0 && i7 == 0) {
                        i15 = 1;
                        intValue3 = 0;
                    } else if (intValue3 == 23 && intValue4 == 59 && intValue5 == 60) {
                        parseContext.currentParsed().leapSecond = true;
                        intValue5 = 59;
                    }
                    long epochSecond;
                    long tenThousandYears;
                    try {
                        epochSecond = LocalDateTime.of(i14, intValue, intValue2, intValue3, intValue4, intValue5, 0).plusDays(i15).toEpochSecond(ZoneOffset.UTC);
                        tenThousandYears = CoroutineDispatcher.multiplyExact(longValue / 10000L, 315569520000L);
                    } catch (RuntimeException unused) {
                        return ~i;
                    }
                    // INSTANT_SECONDS is set first, and the position it returns becomes the end
                    // passed for NANO_OF_SECOND; the nano call's result is returned.
                    parse2 = parseContext.setParsedField(chronoField4, i7, i, parseContext.setParsedField(ChronoField.INSTANT_SECONDS, tenThousandYears + epochSecond, i, parse2));
                }
                return parse2;
            default:
                int length = charSequence.length();
                // A start past the end throws; a start exactly at the end fails with ~i at the
                // bottom.
                if (i > length) {
                    throw new IndexOutOfBoundsException();
                }
                if (i != length) {
                    int i2 = i + 1;
                    char charAt = charSequence.charAt(i);
                    // A leading sign goes to the plain offset parser further down. Other text is
                    // tried as a UTC, UT or GMT prefix, then as a known id, then as Z.
                    if (charAt != '+' && charAt != '-') {
                        int i3 = i + 2;
                        if (length >= i3) {
                            char charAt2 = charSequence.charAt(i2);
                            // UTC wins over UT when a third character C follows; letters are
                            // compared with the context's charEquals.
                            if (parseContext.charEquals(charAt, 'U') && parseContext.charEquals(charAt2, 'T')) {
                                int i4 = i + 3;
                                if (length >= i4 && parseContext.charEquals(charSequence.charAt(i3), 'C')) {
                                    return parseOffsetZone(parseContext, charSequence, i, i4);
                                }
                                return parseOffsetZone(parseContext, charSequence, i, i3);
                            }
                            if (parseContext.charEquals(charAt, 'G')) {
                                int i5 = i + 3;
                                if (length >= i5 && parseContext.charEquals(charAt2, 'M') && parseContext.charEquals(charSequence.charAt(i3), 'T')) {
                                    return parseOffsetZone(parseContext, charSequence, i, i5);
                                }
                            }
                        }
                        // The known ids are the key set of zone.a.d; its size decides whether the
                        // cached trie is still current.
                        Set unmodifiableSet = Collections.unmodifiableSet(((AbstractMap) org.threeten.bp.zone.a.d).keySet());
                        int size = unmodifiableSet.size();
                        AbstractMap.SimpleImmutableEntry simpleImmutableEntry = zoneIdTrieCache;
                        // The trie is rebuilt only when the cache is absent or was built from a
                        // different id count. The second test inside the lock stops threads that
                        // waited from building it again.
                        if (simpleImmutableEntry == null || ((Integer) simpleImmutableEntry.getKey()).intValue() != size) {
                            synchronized (this) {
                                simpleImmutableEntry = zoneIdTrieCache;
                                if (simpleImmutableEntry == null || ((Integer) simpleImmutableEntry.getKey()).intValue() != size) {
                                    Integer valueOf = Integer.valueOf(size);
                                    ArrayList arrayList = new ArrayList(unmodifiableSet);
                                    Collections.sort(arrayList, FormatterBuilder.ZONE_ID_ORDER);
                                    ZoneIdTrie zoneIdTrie = new ZoneIdTrie(((String) arrayList.get(0)).length());
                                    for (String zoneIdString : (ArrayList<String>) arrayList) {
                                        zoneIdTrie.add(zoneIdString);
                                    }
                                    simpleImmutableEntry = new AbstractMap.SimpleImmutableEntry(valueOf, zoneIdTrie);
                                    zoneIdTrieCache = simpleImmutableEntry;
                                }
                            }
                        }
                        ZoneIdTrie zoneIdTrie2 = (ZoneIdTrie) simpleImmutableEntry.getValue();
                        String str = null;
                        String str2 = null;
                        // walk the trie as far as the text allows, remembering the last two candidates
                        while (zoneIdTrie2 != null) {
                            // Each step takes node.length characters from i and looks them up
                            // among the node's children, either exactly or lower-cased in English
                            // depending on the mode. str2 ends as the last text tried and str as
                            // the one before. The walk stops when no child matches or the text is
                            // too short.
                            int i6 = zoneIdTrie2.length + i;
                            if (i6 > length) {
                                break;
                            }
                            String str3 = charSequence.subSequence(i, i6).toString();
                            if (parseContext.caseSensitive) {
                                zoneIdTrie2 = (ZoneIdTrie) zoneIdTrie2.caseSensitiveChildren.get(str3);
                            } else {
                                zoneIdTrie2 = (ZoneIdTrie) zoneIdTrie2.caseInsensitiveChildren.get(str3.toLowerCase(Locale.ENGLISH));
                            }
                            str = str2;
                            str2 = str3;
                        }
                        // The longer candidate is tried before the shorter one; a match returns i
                        // plus that candidate's length.
                        ZoneId findZoneId = findZoneId(unmodifiableSet, str2, parseContext.caseSensitive);
                        if (findZoneId != null) {
                            parseContext.setParsedZone(findZoneId);
                            return i + str2.length();
                        }
                        ZoneId findZoneId2 = findZoneId(unmodifiableSet, str, parseContext.caseSensitive);
                        if (findZoneId2 != null) {
                            parseContext.setParsedZone(findZoneId2);
                            return str.length() + i;
                        }
                        if (parseContext.charEquals(charAt, 'Z')) {
                            parseContext.setParsedZone(ZoneOffset.UTC);
                            return i2;
                        }
                        return ~i;
                    }
                    // A signed offset is parsed on a copy, and the zone is set only on success;
                    // the parser's result, negative on failure, is returned either way.
                    ParseContext parseContext2 = new ParseContext(parseContext);
                    int parse = OffsetIdPrinterParser.DEFAULT.parse(parseContext2, charSequence, i);
                    if (parse >= 0) {
                        parseContext.setParsedZone(ZoneOffset.ofTotalSeconds((int) parseContext2.getParsed(ChronoField.OFFSET_SECONDS).longValue()));
                    }
                    return parse;
                }
                return ~i;
        }
    }

    @Override // unnamed.PrinterParser
    public final boolean print(PrintContext printContext, StringBuilder sb) {
        switch (this.kind) {
            case 0:
                // Returns false when the temporal has no instant seconds. Nanos default to 0 when
                // the temporal does not support them, and an out-of-range nano throws from
                // checkValidIntValue.
                Long a = printContext.getValue(ChronoField.INSTANT_SECONDS);
                Long l = 0L;
                ChronoField chronoField = ChronoField.NANO_OF_SECOND;
                TemporalAccessor temporalAccessor = printContext.temporal;
                if (temporalAccessor.isSupported(chronoField)) {
                    l = Long.valueOf(temporalAccessor.getLong(chronoField));
                }
                if (a == null) {
                    return false;
                }
                long longValue = a.longValue();
                int checkValidIntValue = chronoField.checkValidIntValue(l.longValue());
                // At or above this bound, floor division splits the seconds into 10,000-year
                // blocks; a positive block count is printed with a leading + before the
                // remainder's date-time text.
                if (longValue >= -62167219200L) {
                    long j = longValue - 253402300800L;
                    long l3 = CoroutineDispatcher.floorDiv(j, 315569520000L) + 1L;
                    LocalDateTime ofEpochSecond = LocalDateTime.ofEpochSecond(CoroutineDispatcher.floorMod(j, 315569520000L) - 62167219200L, 0, ZoneOffset.UTC);
                    if (l3 > 0) {
                        sb.append('+');
                        sb.append(l3);
                    }
                    sb.append(ofEpochSecond);
                    // LocalDateTime text drops zero seconds, as in 2024-01-01T10:15, so :00 is
                    // appended to always show seconds.
                    if (ofEpochSecond.getSecond() == 0) {
                        sb.append(":00");
                    }
                } else {
                    // Below the bound, truncating division can leave a negative block count, which
                    // is spliced into the year text. It replaces the first two characters when the
                    // year is -10000, goes in front when the remainder is exactly 0, and otherwise
                    // goes after the first character.
                    long j2 = longValue + 62167219200L;
                    long j3 = j2 / 315569520000L;
                    long j4 = j2 % 315569520000L;
                    LocalDateTime ofEpochSecond2 = LocalDateTime.ofEpochSecond(j4 - 62167219200L, 0, ZoneOffset.UTC);
                    int length = sb.length();
                    sb.append(ofEpochSecond2);
                    if (ofEpochSecond2.getSecond() == 0) {
                        sb.append(":00");
                    }
                    if (j3 < 0) {
                        if (ofEpochSecond2.getYear() == -10000) {
                            sb.replace(length, length + 2, Long.toString(j3 - 1));
                        } else if (j4 == 0) {
                            sb.insert(length, j3);
                        } else {
                            sb.insert(length + 1, Math.abs(j3));
                        }
                    }
                }
                // Nanos print as 3, 6 or 9 digits, whichever is fewest that keeps every nonzero
                // digit. Adding 1000, 1000000 or 1000000000 and dropping the first character pads
                // with zeros, so 5,000,000 prints .005 and 120 prints .000000120.
                if (checkValidIntValue != 0) {
                    sb.append('.');
                    if (checkValidIntValue % 1000000 == 0) {
                        sb.append(Integer.toString((checkValidIntValue / 1000000) + 1000).substring(1));
                    } else if (checkValidIntValue % 1000 == 0) {
                        sb.append(Integer.toString((checkValidIntValue / 1000) + 1000000).substring(1));
                    } else {
                        sb.append(Integer.toString(checkValidIntValue + 1000000000).substring(1));
                    }
                }
                sb.append('Z');
                return true;
            default:
                // The queried zone prints its id text; when there is no zone, the method returns
                // false.
                ZoneId zoneId = (ZoneId) printContext.queryValue(FormatterBuilder.ZONE_QUERY);
                if (zoneId == null) {
                    return false;
                }
                sb.append(zoneId.getId());
                return true;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Instant()";
            default:
                return "ZoneRegionId()";
        }
    }
}
