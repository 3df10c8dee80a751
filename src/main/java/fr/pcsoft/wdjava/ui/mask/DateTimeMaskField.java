/*
 * Implements masked typing for a date, time or date-time field. setDisplayMode picks one of the
 * TYPE_ layouts for the internal value, and setMask turns a mask pattern into a list of
 * per-character element slots plus a display template. processInput then checks each typed
 * character against the slot under the cursor, inserts it into the value buffer, reparses the
 * buffer into a WDDate and/or WDHeure, and pushes the rebuilt internal string to the input control
 * through modifValeurInterne. parseValue and formatValue go the other way, from a stored value to
 * the buffer and display text. The elements list, the first/last index fields, the cursor fields
 * and the value buffer are shared by all these methods, so setDisplayMode should run before
 * setMask (compileMask reads withTime) and setMask before any input.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.application.PlatformType;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.utils.PlatformInfo;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.InputControl;
import fr.pcsoft.wdjava.ui.champs.InputField;

import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Iterator;

public class DateTimeMaskField implements MaskedInput {
  /**
   * Element type codes stored in each MaskElement. Their numeric order matters: appendElement
   * keeps the highest date and time code it sees, and buildFormattedValue compares that maximum
   * with ELEMENT_MINUTE, ELEMENT_SECOND, ELEMENT_HUNDREDTHS and ELEMENT_MILLISECOND to decide
   * which time parts the mask can hold.
   */
  private static final int ELEMENT_SHORT_DAY_NAME = 7;
  /**
   * TYPE_ codes name the layouts of the internal value string; parseMaskType produces them and
   * getTypeLabel, isComplete, buildFormattedValue and parseValue each switch on them.
   */
  public static final int TYPE_YYYYMMDDHHMMSSCCC = 14;
  /**
   * Marks an empty slot in the value buffer text; parseDate and parseTime use it to tell a fully
   * typed piece from a partly typed or empty one.
   */
  public static final char PLACEHOLDER_CHAR = '_';
  public static final int TYPE_DDMMYYYY = 4;
  public static final int TYPE_DDMMYY = 5;
  private static final int ELEMENT_HUNDREDTHS = 14;
  private static final int ELEMENT_SECOND = 13;
  private static final int ELEMENT_MONTH_NAME = 2;
  private static final int ELEMENT_AM_PM = 16;
  private static final int ELEMENT_MINUTE = 12;
  private static final int ELEMENT_MILLISECOND = 17;
  private static final int ELEMENT_SHORT_YEAR = 1;
  public static final int TYPE_MMDDYY = 7;
  public static final int TYPE_HHMMSS = 10;
  public static final int TYPE_LITERAL = 0;
  private static final int YEAR_LIMIT = 2089;
  private static final int ELEMENT_MONTH_UNPADDED = 5;
  private static final int ELEMENT_HOUR_UNPADDED = 11;
  public static final int TYPE_HH_MM_SS = 12;
  private static final int ELEMENT_SHORT_MONTH_NAME = 3;
  private static final int ELEMENT_HOUR = 10;
  private static final int ELEMENT_DAY_NAME = 6;
  public static final int TYPE_YYYY_MM_DD = 3;
  public static final int TYPE_HHMMSSCC = 11;
  public static final int TYPE_YYYYMMDD = 1;
  public static final int TYPE_YYMMDD = 2;
  private static final int ELEMENT_YEAR = 0;
  private static final int ELEMENT_DAY_UNPADDED = 9;
  private static final int ELEMENT_MONTH = 4;
  private static final int BASE_YEAR = 1900;
  private static final int TYPE_MILLI = 15;
  private static final int ELEMENT_DAY = 8;
  public static final int TYPE_DD_MM_YYYY = 13;
  public static final int TYPE_MMDDYYYY = 6;
  public static final int TYPE_YYYYMMDDHHMMSS = 8;
  public static final int TYPE_HHMM = 9;

  /**
   * Mask keywords that setMask recognizes and replaces with project formats or a raw MaskState;
   * each is assigned once in the static block.
   */
  public static final String FORMAT_DATETIME;
  public static final String FORMAT_DATE;
  public static final String FORMAT_TIME;
  public static final String FORMAT_RAW;

  /**
   * The mask text after setMask has swapped any keyword for a project format; isTwelveHourClock,
   * both matches methods, formatValue and toString read it.
   */
  private String maskPattern = "";
  /**
   * Display template built by appendElement while compiling, then trimmed by compileMask to the
   * span from the first to the last element.
   */
  private StringBuffer displayBuffer = new StringBuffer("");
  /**
   * Set from the constructor flag: true for a date field (with or without time), false for a
   * time-only field. It decides which mask letters compile into elements and which of
   * parseDate/parseTime run.
   */
  private boolean dateMode = true;
  /**
   * True only for the two date-time layouts, as set by setDisplayMode through hasTimePart.
   */
  private boolean withTime = false;
  private final int initialOffset;
  /**
   * One entry per template slot: null for a literal character, otherwise the MaskElement repeated
   * once for each slot it covers, so a cursor index maps straight to its element. After
   * compileMask the list starts at the first element slot.
   */
  private ArrayList elements = new ArrayList();
  /**
   * Absolute indexes, into the pre-trim elements list and template, of the first element slot; -1
   * until an element is added, and compileMask sets them to 0 when the mask has none.
   */
  private int firstElementIndex = -1;
  private int firstTextIndex = -1;
  /**
   * End indexes (exclusive) of the last element added, in the same pre-trim coordinates; each new
   * element moves them forward.
   */
  private int lastElementIndex = -1;
  private int lastTextIndex = -1;
  /**
   * Selection to apply after handling input, reported through getSelectionStart and
   * getSelectionEnd; the digit handlers and moveCursor update them.
   */
  private int cursorStart = 0;
  private int cursorEnd = 0;
  /**
   * Current parsed values. A null date in date mode, or a null time in time mode, makes
   * formatValue and buildFormattedValue return empty text.
   */
  private WDDate dateValue = null;
  private WDHeure timeValue = null;
  /**
   * Replaced by the constructor and then by setDisplayMode, so this default is never the value in
   * use.
   */
  private int formatType = TYPE_MMDDYY;
  /**
   * Computed from the mask after compiling; it changes the hour digit limits and makes parseValue
   * and parseTime convert hours to a 1–12 range.
   */
  private boolean twelveHourClock = false;
  /**
   * True when the mask matches either table pattern. It makes month-name tokens compile to name
   * elements instead of numeric month slots, and keeps formatValue from writing the month number
   * for those tokens.
   */
  private boolean hasAmPmSuffix = false;
  /**
   * Highest element codes compiled into the date and time parts of the mask, or -1 if there are
   * none; only maxTimeElementType is read, by buildFormattedValue.
   */
  private int maxDateElementType = -1;
  private int maxTimeElementType = -1;
  /**
   * Non-null only after setMask received FORMAT_RAW; then formatValue uses applyMask and
   * valueBuffer is null.
   */
  private MaskState rawState = null;
  /**
   * Set when setMask resolved the date-only or time-only keyword to a project format.
   */
  private boolean formatOverridden = false;
  private InputControl inputControl;
  /**
   * Holds the typed text in template shape; the parsers read it, processInput inserts into it and
   * formatValue rewrites it.
   */
  private ValueBuffer valueBuffer;

  // Obfuscated string constants, decoded when the class is loaded
  private static final String[] STRING_TABLE = new String[83];
  static {
    // All four keywords and the 83 table entries are set here at class load, before any method
    // reads them. Every method refers to entries by fixed index, so moving an entry changes
    // behavior everywhere it is used.
    FORMAT_DATETIME = decodeStrings(toXorChars(""));
    FORMAT_DATE = decodeStrings(toXorChars(""));
    FORMAT_TIME = decodeStrings(toXorChars(""));
    FORMAT_RAW = decodeStrings(toXorChars(""));
    STRING_TABLE[0] = decodeStrings(toXorChars(""));
    STRING_TABLE[1] = decodeStrings(toXorChars(""));
    STRING_TABLE[2] = decodeStrings(toXorChars(""));
    STRING_TABLE[3] = decodeStrings(toXorChars(""));
    STRING_TABLE[4] = decodeStrings(toXorChars(""));
    STRING_TABLE[5] = decodeStrings(toXorChars(""));
    STRING_TABLE[6] = decodeStrings(toXorChars(""));
    STRING_TABLE[7] = decodeStrings(toXorChars(""));
    STRING_TABLE[8] = decodeStrings(toXorChars(""));
    STRING_TABLE[9] = decodeStrings(toXorChars(""));
    STRING_TABLE[10] = decodeStrings(toXorChars(""));
    STRING_TABLE[11] = decodeStrings(toXorChars(""));
    STRING_TABLE[12] = decodeStrings(toXorChars(""));
    STRING_TABLE[13] = decodeStrings(toXorChars(""));
    STRING_TABLE[14] = decodeStrings(toXorChars(""));
    STRING_TABLE[15] = decodeStrings(toXorChars(""));
    STRING_TABLE[16] = decodeStrings(toXorChars(""));
    STRING_TABLE[17] = decodeStrings(toXorChars(""));
    STRING_TABLE[18] = decodeStrings(toXorChars(""));
    STRING_TABLE[19] = decodeStrings(toXorChars(""));
    STRING_TABLE[20] = decodeStrings(toXorChars(""));
    STRING_TABLE[21] = decodeStrings(toXorChars(""));
    STRING_TABLE[22] = decodeStrings(toXorChars(""));
    STRING_TABLE[23] = decodeStrings(toXorChars(""));
    STRING_TABLE[24] = decodeStrings(toXorChars(""));
    STRING_TABLE[25] = decodeStrings(toXorChars(""));
    STRING_TABLE[26] = decodeStrings(toXorChars(""));
    STRING_TABLE[27] = decodeStrings(toXorChars(""));
    STRING_TABLE[28] = decodeStrings(toXorChars(""));
    STRING_TABLE[29] = decodeStrings(toXorChars(""));
    STRING_TABLE[30] = decodeStrings(toXorChars(""));
    STRING_TABLE[31] = decodeStrings(toXorChars(""));
    STRING_TABLE[32] = decodeStrings(toXorChars(""));
    STRING_TABLE[33] = decodeStrings(toXorChars(""));
    STRING_TABLE[34] = decodeStrings(toXorChars(""));
    STRING_TABLE[35] = decodeStrings(toXorChars(""));
    STRING_TABLE[36] = decodeStrings(toXorChars(""));
    STRING_TABLE[37] = decodeStrings(toXorChars(""));
    STRING_TABLE[38] = decodeStrings(toXorChars(""));
    STRING_TABLE[39] = decodeStrings(toXorChars(""));
    STRING_TABLE[40] = decodeStrings(toXorChars(""));
    STRING_TABLE[41] = decodeStrings(toXorChars(""));
    STRING_TABLE[42] = decodeStrings(toXorChars(""));
    STRING_TABLE[43] = decodeStrings(toXorChars(""));
    STRING_TABLE[44] = decodeStrings(toXorChars(""));
    STRING_TABLE[45] = decodeStrings(toXorChars(""));
    STRING_TABLE[46] = decodeStrings(toXorChars(""));
    STRING_TABLE[47] = decodeStrings(toXorChars(""));
    STRING_TABLE[48] = decodeStrings(toXorChars(""));
    STRING_TABLE[49] = decodeStrings(toXorChars(""));
    STRING_TABLE[50] = decodeStrings(toXorChars(""));
    STRING_TABLE[51] = decodeStrings(toXorChars(""));
    STRING_TABLE[52] = decodeStrings(toXorChars(""));
    STRING_TABLE[53] = decodeStrings(toXorChars(""));
    STRING_TABLE[54] = decodeStrings(toXorChars(""));
    STRING_TABLE[55] = decodeStrings(toXorChars(""));
    STRING_TABLE[56] = decodeStrings(toXorChars(""));
    STRING_TABLE[57] = decodeStrings(toXorChars(""));
    STRING_TABLE[58] = decodeStrings(toXorChars(""));
    STRING_TABLE[59] = decodeStrings(toXorChars(""));
    STRING_TABLE[60] = decodeStrings(toXorChars(""));
    STRING_TABLE[61] = decodeStrings(toXorChars(""));
    STRING_TABLE[62] = decodeStrings(toXorChars(""));
    STRING_TABLE[63] = decodeStrings(toXorChars(""));
    STRING_TABLE[64] = decodeStrings(toXorChars(""));
    STRING_TABLE[65] = decodeStrings(toXorChars(""));
    STRING_TABLE[66] = decodeStrings(toXorChars(""));
    STRING_TABLE[67] = decodeStrings(toXorChars(""));
    STRING_TABLE[68] = decodeStrings(toXorChars(""));
    STRING_TABLE[69] = decodeStrings(toXorChars(""));
    STRING_TABLE[70] = decodeStrings(toXorChars(""));
    STRING_TABLE[71] = decodeStrings(toXorChars(""));
    STRING_TABLE[72] = decodeStrings(toXorChars(""));
    STRING_TABLE[73] = decodeStrings(toXorChars(""));
    STRING_TABLE[74] = decodeStrings(toXorChars(""));
    STRING_TABLE[75] = decodeStrings(toXorChars(""));
    STRING_TABLE[76] = decodeStrings(toXorChars(""));
    STRING_TABLE[77] = decodeStrings(toXorChars(""));
    STRING_TABLE[78] = decodeStrings(toXorChars(""));
    STRING_TABLE[79] = decodeStrings(toXorChars(""));
    STRING_TABLE[80] = decodeStrings(toXorChars(""));
    STRING_TABLE[81] = decodeStrings(toXorChars(""));
    STRING_TABLE[82] = decodeStrings(toXorChars(""));
  }

  // Checks one typed character against the mask element at the given position
  private String formatCharAt(char c, int position) {
    // An index outside the slot list returns empty text, which processInput treats as a rejected
    // key and restores the control's own selection.
    if (position >= 0 && position < this.elements.size()) {
      MaskElement element = (MaskElement) this.elements.get(position);
      // A separator is never stored: the cursor jumps to the next element and table entry 1 is
      // returned, which processInput reads as "cursor moved, insert nothing".
      if (c != '/' && c != ' ' && c != ':') {
        // A non-digit passes only as A or P, in either case, typed into an AM/PM slot of a
        // twelve-hour mask; every other non-digit is rejected.
        if (!Character.isDigit(c)) {
          if (!this.twelveHourClock || element == null || element.getType() != ELEMENT_AM_PM) {
            return "";
          }
          if (Character.toUpperCase(c) != 'P' && Character.toUpperCase(c) != 'A') {
            return "";
          }
        }
        // A literal slot cannot take a digit.
        if (element == null) {
          return "";
        }
        // Offset of the slot inside its element. position is relative to the trimmed list and
        // getPosition is absolute, so the first index is added back: with two leading literals
        // (firstElementIndex 2) and a day element at absolute 2, typing at trimmed index 1 gives 2
        // + 1 - 2 = 1, the day's second digit.
        int offset = this.firstElementIndex + position - element.getPosition();
        // Each handler returns the text to insert, which may be more than one character when it
        // pads a value, and sets the new selection; empty text means the key is refused.
        switch (element.getType()) {
          case ELEMENT_YEAR:
            return formatYearDigit(c, element, position, offset);
          case ELEMENT_SHORT_YEAR:
            return formatShortYearDigit(c, element, position, offset);
          case ELEMENT_MONTH:
          case ELEMENT_MONTH_UNPADDED:
            return formatMonthDigit(c, element, position, offset);
          case ELEMENT_DAY:
          case ELEMENT_DAY_UNPADDED:
            return formatDayDigit(c, element, position, offset);
          case ELEMENT_HOUR:
          case ELEMENT_HOUR_UNPADDED:
            return formatHourDigit(c, element, position, offset);
          case ELEMENT_MINUTE:
          case ELEMENT_SECOND:
            return formatMinuteDigit(c, element, position, offset);
          case ELEMENT_HUNDREDTHS:
            return formatHundredthsDigit(c, element, position, offset);
          case ELEMENT_AM_PM:
            return formatAmPm(c, element, position, offset);
          case ELEMENT_MILLISECOND:
            return formatMillisecondDigit(c, element, position, offset);
          default:
            return "";
        }
      }
      moveCursor(position, element);
      return STRING_TABLE[1];
    }
    return "";
  }

  /**
   * Get the type label for an internal type code.
   * @param typeCode The format type code
   * @return The corresponding type label string, or empty string for TYPE_LITERAL
   */
  public static String getTypeLabel(int typeCode) {
    // Codes with no case of their own, TYPE_YYYYMMDD among them, fall through to table entry 56.
    if (typeCode != TYPE_LITERAL) {
      switch (typeCode) {
        case TYPE_YYMMDD:
          return STRING_TABLE[63];
        case TYPE_YYYY_MM_DD:
          return STRING_TABLE[71];
        case TYPE_DDMMYYYY:
          return STRING_TABLE[58];
        case TYPE_DDMMYY:
          return STRING_TABLE[65];
        case TYPE_MMDDYYYY:
          return STRING_TABLE[68];
        case TYPE_MMDDYY:
          return STRING_TABLE[67];
        case TYPE_YYYYMMDDHHMMSS:
          return STRING_TABLE[81];
        case TYPE_HHMM:
          return STRING_TABLE[50];
        case TYPE_HHMMSS:
          return STRING_TABLE[69];
        case TYPE_HHMMSSCC:
          return STRING_TABLE[53];
        case TYPE_HH_MM_SS:
          return STRING_TABLE[51];
        case TYPE_DD_MM_YYYY:
          return STRING_TABLE[47];
        case TYPE_YYYYMMDDHHMMSSCCC:
          return STRING_TABLE[82];
        default:
          return STRING_TABLE[56];
      }
    }
    return "";
  }

  /**
   * Used only in raw mode: the date string and then the time string, each included only when that
   * part is active and set, are joined and handed to the MaskState to format.
   */
  private final String applyMask(MaskState state) {
    StringBuilder value = new StringBuilder();
    value.append(this.dateMode && this.dateValue != null ? this.dateValue.getString() : "");
    value.append(this.withTime && this.timeValue != null ? this.timeValue.getString() : "");
    return state.format(value.toString());
  }

  /**
   * Builds the internal value in the formatType layout from dateValue and timeValue. With flag
   * true, time parts that the mask has no slot for are filled with table entries instead of stored
   * values; a different formView lends its own maxTimeElementType, and raw mode on either instance
   * turns the filling off.
   */
  private String buildFormattedValue(boolean flag, DateTimeMaskField formView) {
    int maxTime = this.maxTimeElementType;
    if (formView != null && formView != this) {
      if (formView.rawState == null) {
        maxTime = formView.maxTimeElementType;
      } else {
        flag = false;
      }
    } else if (this.rawState != null) {
      flag = false;
    }

    StringBuffer stringbuffer = new StringBuffer("");
    // A missing primary value gives empty text, so the control's internal value is cleared rather
    // than built from partial data.
    if (this.dateMode && this.dateValue == null) {
      return "";
    }
    if (!this.dateMode && this.timeValue == null) {
      return "";
    }
    // The hour is adjusted from the time's AM/PM marker. With table entry 4, hours below 12 get 12
    // added, so "03" becomes "15"; with entry 5, an hour of 12 becomes table entry 3. Any
    // exception, such as a non-numeric hour, leaves the stored hour string unchanged.
    String hour = "";
    if (this.timeValue != null) {
      hour = this.timeValue.getHour();
      try {
        if (this.timeValue.getAmPm().equals(STRING_TABLE[4])) {
          int i = Integer.parseInt(this.timeValue.getHour());
          if (i < 12) {
            hour = "" + (i + 12);
          }
        } else if (this.timeValue.getAmPm().equals(STRING_TABLE[5])) {
          int j = Integer.parseInt(this.timeValue.getHour());
          if (j == 12) {
            hour = STRING_TABLE[3];
          }
        }
      } catch (Exception exception) {
      }
    }
    switch (this.formatType) {
      // The literal layout copies the buffer text as typed.
      case TYPE_LITERAL:
        stringbuffer.append(this.valueBuffer.getText());
        break;

      case TYPE_YYYYMMDD:
        stringbuffer.append(this.dateValue.getYear());
        stringbuffer.append(this.dateValue.getMonth());
        stringbuffer.append(this.dateValue.getDay());
        break;

      case TYPE_YYMMDD:
        // Characters 2–3 of the year string give the two-digit year, so "2024" becomes "24".
        stringbuffer.append(this.dateValue.getYear().substring(2, 4));
        stringbuffer.append(this.dateValue.getMonth());
        stringbuffer.append(this.dateValue.getDay());
        break;

      case TYPE_YYYY_MM_DD:
        stringbuffer.append(this.dateValue.getYear());
        stringbuffer.append('-');
        stringbuffer.append(this.dateValue.getMonth());
        stringbuffer.append('-');
        stringbuffer.append(this.dateValue.getDay());
        break;

      case TYPE_DDMMYYYY:
        stringbuffer.append(this.dateValue.getDay());
        stringbuffer.append(this.dateValue.getMonth());
        stringbuffer.append(this.dateValue.getYear());
        break;

      case TYPE_DDMMYY:
        stringbuffer.append(this.dateValue.getDay());
        stringbuffer.append(this.dateValue.getMonth());
        stringbuffer.append(this.dateValue.getYear().substring(2, 4));
        break;

      case TYPE_MMDDYYYY:
        stringbuffer.append(this.dateValue.getMonth());
        stringbuffer.append(this.dateValue.getDay());
        stringbuffer.append(this.dateValue.getYear());
        break;

      case TYPE_MMDDYY:
        stringbuffer.append(this.dateValue.getMonth());
        stringbuffer.append(this.dateValue.getDay());
        stringbuffer.append(this.dateValue.getYear().substring(2, 4));
        break;

      case TYPE_YYYYMMDDHHMMSS:
      case TYPE_YYYYMMDDHHMMSSCCC:
        stringbuffer.append(this.dateValue.getYear());
        stringbuffer.append(this.dateValue.getMonth());
        stringbuffer.append(this.dateValue.getDay());
        // With no time value, the date is followed by table entry 7 in place of the time digits.
        if (this.timeValue == null) {
          stringbuffer.append(STRING_TABLE[7]);
          break;
        }
        stringbuffer.append(hour);
        // A maxTime below a part's code means the mask never had a slot for that part. For a mask
        // whose only time element is the padded hour (code 10), 10 < 12 and 10 < 13, so with flag
        // set the minutes and seconds come from table entry 3 instead of timeValue.
        stringbuffer.append(maxTime < ELEMENT_MINUTE && flag ? STRING_TABLE[3] : this.timeValue.getMinute());
        stringbuffer.append(maxTime < ELEMENT_SECOND && flag ? STRING_TABLE[3] : this.timeValue.getSecond());
        if (this.formatType == TYPE_YYYYMMDDHHMMSSCCC) {
          // The millisecond part is added only for the layout that ends with three fractional
          // digits; its filler is table entry 6.
          stringbuffer.append(maxTime < ELEMENT_MILLISECOND && flag ? STRING_TABLE[6] : this.timeValue.getMillisecond());
        }
        break;

      case TYPE_HHMM:
        stringbuffer.append(hour);
        stringbuffer.append(maxTime < ELEMENT_MINUTE && flag ? STRING_TABLE[3] : this.timeValue.getMinute());
        break;

      case TYPE_HHMMSS:
        stringbuffer.append(hour);
        stringbuffer.append(maxTime < ELEMENT_MINUTE && flag ? STRING_TABLE[3] : this.timeValue.getMinute());
        stringbuffer.append(maxTime < ELEMENT_SECOND && flag ? STRING_TABLE[3] : this.timeValue.getSecond());
        break;

      case TYPE_HHMMSSCC:
        stringbuffer.append(hour);
        stringbuffer.append(maxTime < ELEMENT_MINUTE && flag ? STRING_TABLE[3] : this.timeValue.getMinute());
        stringbuffer.append(maxTime < ELEMENT_SECOND && flag ? STRING_TABLE[3] : this.timeValue.getSecond());
        // Hundredths are the first two characters of the millisecond string.
        stringbuffer.append(maxTime < ELEMENT_HUNDREDTHS && flag ? STRING_TABLE[3] : this.timeValue.getMillisecond().substring(0, 2));
        break;

      case TYPE_HH_MM_SS:
        stringbuffer.append(hour);
        stringbuffer.append(':');
        stringbuffer.append(maxTime < ELEMENT_MINUTE && flag ? STRING_TABLE[3] : this.timeValue.getMinute());
        stringbuffer.append(':');
        stringbuffer.append(maxTime < ELEMENT_SECOND && flag ? STRING_TABLE[3] : this.timeValue.getSecond());
        break;

      case TYPE_DD_MM_YYYY:
        stringbuffer.append(this.dateValue.getDay());
        stringbuffer.append('-');
        stringbuffer.append(this.dateValue.getMonth());
        stringbuffer.append('-');
        stringbuffer.append(this.dateValue.getYear());
        break;

      default:
        break;
    }
    return stringbuffer.toString();
  }

  @Override
  public int getSelectionStart() {
    return this.cursorStart;
  }

  /**
   * Selects the first slot at or after i that holds an element other than fieldToCheck, skipping
   * literals and the rest of fieldToCheck's slots, and spans getLength from that slot. With slots
   * [D, D, literal, M, M], i = 0 and fieldToCheck D, the loop stops at 3 and selects 3..5.
   */
  private void moveCursor(int i, MaskElement fieldToCheck) {
    int j = i;
    do {
      if (j >= this.elements.size()) {
        break;
      }
      MaskElement element = (MaskElement) this.elements
          .get(j);
      if (element != null && element != fieldToCheck) {
        this.cursorStart = j;
        this.cursorEnd = j + element.getLength();
        break;
      }
      j++;
    } while (true);
    // No later element exists. Outside Android, a control set to finish input automatically gets
    // focus moved to the next control and the selection stays as it was; otherwise the cursor
    // collapses at the end.
    if (j == this.elements.size()) {
      if (PlatformInfo.getPlatform() != PlatformType.ANDROID) {
        if (this.inputControl.isFinSaisieAutomatique()) {
          ((InputField) this.inputControl)
                  .transfererFocus();
          return;
        }
      }
      this.cursorStart = j;
      this.cursorEnd = j;
    }
  }

  /**
   * Adds one mask token to the slot list and template. A literal takes one null slot; a four-digit
   * year takes four slots; the unpadded, AM/PM and other numeric elements take two or their own
   * length. Name elements have length 0 and reach the default case, so they take no slot.
   */
  private void appendElement(MaskElement element, char c) {
    if (element != null) {
      int type = element.getType();
      // ELEMENT_MILLISECOND is left out of the switch but still counts as a time part in the else
      // branch.
      if (type != ELEMENT_MILLISECOND) {
        switch (type) {
          case ELEMENT_YEAR:
          case ELEMENT_SHORT_YEAR:
          case ELEMENT_MONTH_NAME:
          case ELEMENT_SHORT_MONTH_NAME:
          case ELEMENT_MONTH:
          case ELEMENT_MONTH_UNPADDED:
          case ELEMENT_DAY_NAME:
          case ELEMENT_SHORT_DAY_NAME:
          case ELEMENT_DAY:
          case ELEMENT_DAY_UNPADDED:
            // Only maxTimeElementType is read later, by buildFormattedValue.
            this.maxDateElementType = Math.max(this.maxDateElementType, element.getType());
            break;

          case ELEMENT_HOUR:
          case ELEMENT_HOUR_UNPADDED:
          case ELEMENT_MINUTE:
          case ELEMENT_SECOND:
          case ELEMENT_HUNDREDTHS:
            this.maxTimeElementType = Math.max(this.maxTimeElementType, element.getType());
            break;

          default:
            break;
        }
      } else {
        this.maxTimeElementType = Math.max(this.maxTimeElementType, element.getType());
      }
    }
    // A literal keeps a null slot so slot indexes stay aligned with template characters.
    if (element == null) {
      this.elements.add(null);
      if (isMaskCodeChar(c)) {
        this.displayBuffer.append("");
      }
      this.displayBuffer.append(c);
      return;
    }
    int i;
    switch (element.getType()) {
      case ELEMENT_YEAR:
        // The first element fixes the start of the trimmed span; every element then pushes the end
        // to its last slot + 1. For literal, two-slot day, literal, two-slot month, literal, the
        // span is 1..6, so trimming removes the outer literals and keeps the inner one.
        if (this.firstElementIndex == -1) {
          this.firstElementIndex = this.elements.size();
          this.firstTextIndex = this.displayBuffer.length();
        }
        this.lastElementIndex = this.elements.size() + element.getLength();
        this.lastTextIndex = this.displayBuffer.length() + element.getLength();
        // The stored position is an index in the untrimmed list; formatCharAt, parseDate and
        // parseTime subtract firstElementIndex to reach the trimmed list and the buffer text.
        element.setPosition(this.elements.size());
        this.elements.add(element);
        this.elements.add(element);
        this.elements.add(element);
        this.elements.add(element);
        this.displayBuffer.append(STRING_TABLE[13]);
        return;

      case ELEMENT_SHORT_YEAR:
      case ELEMENT_MONTH:
      case ELEMENT_DAY:
      case ELEMENT_HOUR:
      case ELEMENT_MINUTE:
      case ELEMENT_SECOND:
      case ELEMENT_HUNDREDTHS:
      case ELEMENT_MILLISECOND:
        if (this.firstElementIndex == -1) {
          this.firstElementIndex = this.elements.size();
          this.firstTextIndex = this.displayBuffer.length();
        }
        this.lastElementIndex = this.elements.size() + element.getLength();
        this.lastTextIndex = this.displayBuffer.length() + element.getLength();
        element.setPosition(this.elements.size());
        for (i = 0; i < element.getLength(); i++) {
          this.elements.add(element);
          this.displayBuffer.append("");
        }
        return;

      case ELEMENT_MONTH_UNPADDED:
      case ELEMENT_DAY_UNPADDED:
      case ELEMENT_HOUR_UNPADDED:
        if (this.firstElementIndex == -1) {
          this.firstElementIndex = this.elements.size();
          this.firstTextIndex = this.displayBuffer.length();
        }
        this.lastElementIndex = this.elements.size() + element.getLength();
        this.lastTextIndex = this.displayBuffer.length() + element.getLength();
        element.setPosition(this.elements.size());
        this.elements.add(element);
        this.elements.add(element);
        this.displayBuffer.append(STRING_TABLE[12]);
        return;

      case ELEMENT_AM_PM:
        if (this.firstElementIndex == -1) {
          this.firstElementIndex = this.elements.size();
          this.firstTextIndex = this.displayBuffer.length();
        }
        this.lastElementIndex = this.elements.size() + element.getLength();
        this.lastTextIndex = this.displayBuffer.length() + element.getLength();
        element.setPosition(this.elements.size());
        this.elements.add(element);
        this.elements.add(element);
        this.displayBuffer.append(STRING_TABLE[11]);
        return;

      // Name elements add no slot: they are display-only and have no typed digits.
      default:
        return;
    }
  }

  // Mask control characters
  private boolean isMaskCodeChar(char c) {
    return c == '#' || c == '\'' || c == '*' || c == '?' || c == 'A' || c == 'H' || c == 'L' || c == 'U';
  }

  // Turns the mask into element slots and returns the display template
  private String compileMask(String mask) {
    // Walks the mask and, at each letter, tests table tokens with indexOf(token, position) ==
    // position, which is true only when the token starts exactly at that letter. On a match the
    // iterator is moved to the token's last character, and next() at the bottom steps past it: for
    // a four-character year at 0, setIndex(3) and then next() lands on 4.
    StringCharacterIterator stringcharacteriterator = new StringCharacterIterator(mask);
    char c = stringcharacteriterator.first();
    do {
      if (stringcharacteriterator.getIndex() >= stringcharacteriterator
          .getEndIndex()) {
        break;
      }
      int position = stringcharacteriterator.getIndex();
      switch (c) {
        // In a time-only mask 'A' can only start the AM/PM token. In a date mask the four- and
        // two-character year tokens are tested first, and AM/PM only when the field also has a
        // time.
        case 'A':
          if (!this.dateMode) {
            if (mask.indexOf(STRING_TABLE[5], position) != position) {
              appendElement(null, c);
            } else {
              appendElement(new MaskElement(this, "", 0, ELEMENT_AM_PM, 2), c);
              stringcharacteriterator.setIndex(position + 1);
            }
          } else if (mask.indexOf(STRING_TABLE[17], position) == position) {
            appendElement(new MaskElement(this, "", 0, ELEMENT_YEAR, 4), c);
            stringcharacteriterator.setIndex(position + 3);
          } else if (mask.indexOf(STRING_TABLE[25], position) == position) {
            appendElement(new MaskElement(this, "", 0, ELEMENT_SHORT_YEAR, 2), c);
            stringcharacteriterator.setIndex(position + 1);
          } else if (!this.withTime || mask.indexOf(STRING_TABLE[5], position) != position) {
            appendElement(null, c);
          } else {
            appendElement(new MaskElement(this, "", 0, ELEMENT_AM_PM, 2), c);
            stringcharacteriterator.setIndex(position + 1);
          }
          break;

        // Hours compile only when the field has a time part; a token without the two-character
        // form becomes the unpadded hour.
        case 'H':
          if (this.dateMode && !this.withTime) {
            appendElement(null, c);
          } else if (mask.indexOf(STRING_TABLE[30], position) != position) {
            appendElement(new MaskElement(this, "", 0, ELEMENT_HOUR_UNPADDED, 2), c);
          } else {
            appendElement(new MaskElement(this, "", 0, ELEMENT_HOUR, 2), c);
            stringcharacteriterator.setIndex(position + 1);
          }
          break;

        // Longer tokens are tested before shorter ones so a day name is not taken for a numeric
        // day: three-character forms give a day name, two-character forms a short day name, then
        // the padded and unpadded day.
        case 'J':
        case 'j':
          if (!this.dateMode) {
            appendElement(null, c);
          } else if (mask.indexOf(STRING_TABLE[41], position) == position
              || mask.indexOf(STRING_TABLE[16], position) == position
              || mask.indexOf(STRING_TABLE[38], position) == position) {
            appendElement(new MaskElement(this, "", 0, ELEMENT_DAY_NAME, 0), c);
            stringcharacteriterator.setIndex(position + 3);
          } else if (mask.indexOf(STRING_TABLE[19], position) == position
              || mask.indexOf(STRING_TABLE[37], position) == position
              || mask.indexOf(STRING_TABLE[29], position) == position) {
            appendElement(new MaskElement(this, "", 0, ELEMENT_SHORT_DAY_NAME, 0), c);
            stringcharacteriterator.setIndex(position + 2);
          } else if (mask.indexOf(STRING_TABLE[32], position) == position) {
            appendElement(new MaskElement(this, "", 0, ELEMENT_DAY, 2), c);
            stringcharacteriterator.setIndex(position + 1);
          } else if (mask.indexOf("", position) == position) {
            appendElement(new MaskElement(this, "", 0, ELEMENT_DAY_UNPADDED, 2), c);
          } else {
            appendElement(null, c);
          }
          break;

        case 'M':
        case 'm':
          // In a date mask month-name tokens become numeric month slots unless hasAmPmSuffix is
          // set. The two-character month token is tested before entry 42 for minutes, and minutes
          // compile only in a field with a time part.
          if (this.dateMode) {
            if (mask.indexOf(STRING_TABLE[22], position) == position
                || mask.indexOf(STRING_TABLE[26], position) == position
                || mask.indexOf(STRING_TABLE[34], position) == position) {
              appendElement(!this.hasAmPmSuffix ? new MaskElement(this, "", 0, ELEMENT_MONTH, 2)
                  : new MaskElement(this, "", 0, ELEMENT_MONTH_NAME, 0), c);
              stringcharacteriterator.setIndex(position + 3);
            } else if (mask.indexOf(STRING_TABLE[33], position) == position
                || mask.indexOf(STRING_TABLE[15], position) == position
                || mask.indexOf(STRING_TABLE[21], position) == position) {
              appendElement(!this.hasAmPmSuffix ? new MaskElement(this, "", 0, ELEMENT_MONTH, 2)
                  : new MaskElement(this, "", 0, ELEMENT_SHORT_MONTH_NAME, 0), c);
              stringcharacteriterator.setIndex(position + 2);
            } else if (mask.indexOf(STRING_TABLE[18], position) == position) {
              appendElement(new MaskElement(this, "", 0, ELEMENT_MONTH, 2), c);
              stringcharacteriterator.setIndex(position + 1);
            } else if (mask.indexOf(STRING_TABLE[42], position) == position && this.withTime) {
              appendElement(new MaskElement(this, "", 0, ELEMENT_MINUTE, 2), c);
              stringcharacteriterator.setIndex(position + 1);
            } else if (mask.indexOf("", position) == position) {
              appendElement(new MaskElement(this, "", 0, ELEMENT_MONTH_UNPADDED, 2), c);
            } else {
              appendElement(null, c);
            }
          } else if (mask.indexOf(STRING_TABLE[18], position) != position
              && mask.indexOf(STRING_TABLE[42], position) != position) {
            appendElement(null, c);
          } else {
            appendElement(new MaskElement(this, "", 0, ELEMENT_MINUTE, 2), c);
            stringcharacteriterator.setIndex(position + 1);
          }
          break;

        // Seconds need the field's time part and the two-character token; a lone 'S' stays
        // literal.
        case 'S':
          if (this.dateMode && !this.withTime || mask.indexOf(STRING_TABLE[28], position) != position) {
            appendElement(null, c);
          } else {
            appendElement(new MaskElement(this, "", 0, ELEMENT_SECOND, 2), c);
            stringcharacteriterator.setIndex(position + 1);
          }
          break;

        // Year tokens compile only in a date mask; in a time mask 'Y' is literal.
        case 'Y':
          if (this.dateMode && mask.indexOf(STRING_TABLE[40], position) == position) {
            appendElement(new MaskElement(this, "", 0, ELEMENT_YEAR, 4), c);
            stringcharacteriterator.setIndex(position + 3);
          } else if (this.dateMode && mask.indexOf(STRING_TABLE[39], position) == position) {
            appendElement(new MaskElement(this, "", 0, ELEMENT_SHORT_YEAR, 2), c);
            stringcharacteriterator.setIndex(position + 1);
          } else {
            appendElement(null, c);
          }
          break;

        // Same order as the 'J' branch: full day name, short day name, padded day, then unpadded
        // day.
        case 'D':
        case 'd':
          if (!this.dateMode) {
            appendElement(null, c);
          } else if (mask.indexOf(STRING_TABLE[36], position) == position
              || mask.indexOf(STRING_TABLE[23], position) == position
              || mask.indexOf(STRING_TABLE[44], position) == position) {
            appendElement(new MaskElement(this, "", 0, ELEMENT_DAY_NAME, 0), c);
            stringcharacteriterator.setIndex(position + 3);
          } else if (mask.indexOf(STRING_TABLE[43], position) == position
              || mask.indexOf(STRING_TABLE[31], position) == position
              || mask.indexOf(STRING_TABLE[27], position) == position) {
            appendElement(new MaskElement(this, "", 0, ELEMENT_SHORT_DAY_NAME, 0), c);
            stringcharacteriterator.setIndex(position + 2);
          } else if (mask.indexOf(STRING_TABLE[24], position) == position) {
            appendElement(new MaskElement(this, "", 0, ELEMENT_DAY, 2), c);
            stringcharacteriterator.setIndex(position + 1);
          } else if (mask.indexOf("", position) == position) {
            appendElement(new MaskElement(this, "", 0, ELEMENT_DAY_UNPADDED, 2), c);
          } else {
            appendElement(null, c);
          }
          break;

        // The three-character millisecond token is tested before the two-character hundredths
        // token, so a millisecond mask is not cut down to hundredths plus a literal.
        case 'C':
          if (this.dateMode && !this.withTime) {
            appendElement(null, c);
          } else if (mask.indexOf(STRING_TABLE[35], position) == position) {
            appendElement(new MaskElement(this, "", 0, ELEMENT_MILLISECOND, 3), c);
            stringcharacteriterator.setIndex(position + 2);
          } else if (mask.indexOf(STRING_TABLE[20], position) == position) {
            appendElement(new MaskElement(this, "", 0, ELEMENT_HUNDREDTHS, 2), c);
            stringcharacteriterator.setIndex(position + 1);
          } else {
            appendElement(null, c);
          }
          break;

        default:
          appendElement(null, c);
          break;
      }
      c = stringcharacteriterator.next();
    } while (true);
    // A mask with no element leaves the indexes at -1; setting them to 0 makes both trims below
    // give empty results instead of failing.
    if (this.firstElementIndex == -1) {
      this.firstElementIndex = 0;
      this.firstTextIndex = 0;
    }
    if (this.lastElementIndex == -1) {
      this.lastElementIndex = 0;
      this.lastTextIndex = 0;
    }
    // Trims both lists to the element span; slot index 0 now means the first element slot, which
    // is why element positions are offset by firstElementIndex elsewhere.
    this.elements = new ArrayList(this.elements.subList(this.firstElementIndex, this.lastElementIndex));
    this.displayBuffer = new StringBuffer(this.displayBuffer.toString().substring(this.firstTextIndex, this.lastTextIndex));
    return this.displayBuffer.toString();
  }

  /**
   * Upper-cases the name and returns the code of the first table entry it equals; empty text gives
   * TYPE_LITERAL, and any unknown name is logged and treated as TYPE_YYYYMMDD.
   */
  public static int parseMaskType(String mask) {
    String s = mask.toUpperCase();
    if (s.equals("")) return TYPE_LITERAL;
    if (s.equals(STRING_TABLE[56])) return TYPE_YYYYMMDD;
    if (s.equals(STRING_TABLE[52])) return TYPE_YYYYMMDD;
    if (s.equals(STRING_TABLE[63]) || s.equals(STRING_TABLE[55])) return TYPE_YYMMDD;
    if (s.equals(STRING_TABLE[71]) || s.equals(STRING_TABLE[66])) return TYPE_YYYY_MM_DD;
    if (s.equals(STRING_TABLE[58]) || s.equals(STRING_TABLE[59])) return TYPE_DDMMYYYY;
    if (s.equals(STRING_TABLE[47]) || s.equals(STRING_TABLE[70])) return TYPE_DD_MM_YYYY;
    if (s.equals(STRING_TABLE[65]) || s.equals(STRING_TABLE[60])) return TYPE_DDMMYY;
    if (s.equals(STRING_TABLE[68]) || s.equals(STRING_TABLE[49])) return TYPE_MMDDYYYY;
    if (s.equals(STRING_TABLE[67]) || s.equals(STRING_TABLE[54])) return TYPE_MMDDYY;
    if (s.equals(STRING_TABLE[48]) || s.equals(STRING_TABLE[57])) return TYPE_YYYYMMDDHHMMSS;
    if (s.equals(STRING_TABLE[61]) || s.equals(STRING_TABLE[62])) return TYPE_YYYYMMDDHHMMSSCCC;
    if (s.equals(STRING_TABLE[50])) return TYPE_HHMM;
    if (s.equals(STRING_TABLE[69])) return TYPE_HHMMSS;
    if (s.equals(STRING_TABLE[53])) return TYPE_HHMMSSCC;
    if (s.equals(STRING_TABLE[51])) return TYPE_HH_MM_SS;
    DebugLog.log(STRING_TABLE[64]);
    return TYPE_YYYYMMDD;
  }

  /**
   * Year of a newly built WDDate; parseDate uses it when the mask supplies no year.
   */
  private String currentYear() {
    return (new WDDate()).getYear();
  }

  /**
   * Minimum length a value string needs for its layout: for example 14 for the date-time layout
   * and 4 for hours and minutes. The two dashed layouts keep the initial 10, and the literal
   * layout or any other code needs 0.
   */
  private boolean isComplete(String textValue) {
    int minLength = 10;
    switch (this.formatType) {
      case TYPE_YYYYMMDD:
      case TYPE_DDMMYYYY:
      case TYPE_MMDDYYYY:
      case TYPE_HHMMSSCC:
      case TYPE_HH_MM_SS:
        minLength = 8;
        break;

      case TYPE_YYMMDD:
      case TYPE_DDMMYY:
      case TYPE_MMDDYY:
      case TYPE_HHMMSS:
        minLength = 6;
        break;

      case TYPE_YYYY_MM_DD:
      case TYPE_DD_MM_YYYY:
        break;

      case TYPE_YYYYMMDDHHMMSS:
        minLength = 14;
        break;

      case TYPE_HHMM:
        minLength = 4;
        break;

      case TYPE_YYYYMMDDHHMMSSCCC:
        minLength = 17;
        break;

      default:
        minLength = 0;
        break;
    }
    return textValue.length() >= minLength;
  }

  /**
   * Month of a newly built WDDate; parseDate uses it when the mask supplies no month.
   */
  private String currentMonth() {
    return (new WDDate()).getMonth();
  }

  /**
   * setDisplayMode uses this to set withTime; only the two date-time layouts count.
   */
  private boolean hasTimePart() {
    return this.formatType == TYPE_YYYYMMDDHHMMSS || this.formatType == TYPE_YYYYMMDDHHMMSSCCC;
  }

  /**
   * Looks at the first occurrence of table entry 5 in the resolved mask. The mask is twelve-hour
   * when that occurrence ends exactly two characters before the end, or when the character two
   * places after it is not 'M'; a mask without the entry is 24-hour.
   */
  private boolean isTwelveHourClock() {
    int i = this.maskPattern.indexOf(STRING_TABLE[5]);
    if (i == -1) return false;
    return i == this.maskPattern.length() - 2 || this.maskPattern.charAt(i + 2) != 'M';
  }

  // XOR-decodes an obfuscated string constant
  private static String decodeStrings(char[] charArray) {
    int length = charArray.length;
    // The key cycles through five values by index (index % 5), the array is changed in place, and
    // interning lets equal results share one String instance.
    for (int index = 0; length > index; index++) {
      char c = charArray[index];
      int key;
      switch (index % 5) {
        case 0:
          key = 56;
          break;
        case 1:
          key = 31;
          break;
        case 2:
          key = 38;
          break;
        case 3:
          key = 58;
          break;
        default:
          key = 72;
          break;
      }
      charArray[index] = (char) (c ^ key);
    }
    return new String(charArray).intern();
  }

  /**
   * Only one-character input gets this extra XOR with 0x48 before decodeStrings applies its own
   * key; longer input is passed through unchanged.
   */
  private static char[] toXorChars(String s) {
    char[] chars = s.toCharArray();
    if (chars.length == 1) {
      chars[0] ^= 0x48;
    }
    return chars;
  }

  /**
   * First day digit: 0–3 keeps the cursor on the second slot. Any other digit is taken as a whole
   * one-digit day and the cursor moves to the next element, leaving the second slot empty, which
   * parseDate reads back as a day of that one digit.
   */
  public String formatDayDigit(char c, MaskElement fieldToCheck, int i, int j) {
    try {
      if (j == 0) {
        if (c != '1' && c != '2' && c != '3' && c != '0') {
          moveCursor(i, fieldToCheck);
          return "" + c;
        }
        this.cursorStart = i + 1;
        this.cursorEnd = i + 2;
        return "" + c;
      }
      // The first digit is read from the buffer at the element's start. A second digit is kept
      // only when the two make 1–31: '3' then '5' gives 35 and is refused, '0' then '0' gives 0
      // and is refused. An empty first slot, or any exception, refuses it too.
      char previous = this.valueBuffer.getText().charAt(fieldToCheck.getPosition() - this.firstElementIndex);
      if (previous != '_') {
        int k = Integer.parseInt("" + previous + c);
        if (k > 0 && k <= 31) {
          moveCursor(i, fieldToCheck);
          return "" + c;
        }
        return "";
      }
    } catch (Exception exception) {
    }
    return "";
  }

  /**
   * Checks one digit of a numeric element against bounds given as digit strings. At offset j the
   * first digit must lie between minString and maxString at that offset; later digits are checked
   * by comparing the number typed so far with maxString.
   */
  public String formatRangeDigit(char c, MaskElement fieldToCheck, int i, int j, String minString, String maxString) {
    try {
      int length = fieldToCheck.getLength();
      char minDigit = minString.charAt(j);
      char maxDigit = maxString.charAt(j);
      // A first digit out of range is not refused when the element has more than one slot. It
      // becomes the second digit, after the first character of minString, so two slots fill at
      // once and the cursor skips the slot just filled: to the third slot for three-slot elements,
      // or to the next element otherwise.
      if (j == 0) {
        if (c >= minDigit && c <= maxDigit) {
          this.cursorStart = i + 1;
          this.cursorEnd = i + 2;
          return "" + c;
        }
        if (length == 1) return "";
        if (length > 2) {
          this.cursorStart = i + 2;
          this.cursorEnd = i + 3;
        } else {
          moveCursor(i, fieldToCheck);
        }
        return "" + minString.charAt(0) + c;
      }
      // Text already typed in this element, from its first slot up to i, plus the new digit. With
      // buffer "5_", j = 1 and '9', this is "59". The padded number must not exceed maxString; a
      // non-numeric buffer or out-of-range offset throws and refuses the digit.
      String currentText = this.valueBuffer.getText().substring(i - j, i) + c;
      if (Integer.parseInt(StringUtils.pad(currentText, length, ""))
          > Integer.parseInt(maxString)) {
        return "";
      }
      // Stays inside the element until its last slot is filled, then moves to the next element.
      if (j + 1 < length) {
        this.cursorStart = i + 1;
        this.cursorEnd = i + 2;
      } else {
        moveCursor(i, fieldToCheck);
      }
      return "" + c;
    } catch (Exception exception) {
      return "";
    }
  }

  @Override
  public String processInput(InputControl controlRef, String s, int i, int j, MaskedInput maskField) {
    try {
      if (!s.equals("")) {
        this.cursorStart = i;
        this.cursorEnd = i;
        String formatted = formatCharAt(s.charAt(0), i);
        if (formatted.equals("")) {
          this.cursorStart = controlRef.getDebutSelection();
          this.cursorEnd = controlRef.getFinSelection();
        } else if (!formatted.equals(STRING_TABLE[1])) {
          // The buffer is updated before parsing because parseDate and parseTime read the buffer
          // text, not the inserted characters.
          this.valueBuffer.insert(i, j, formatted);
          if (this.dateMode) {
            this.dateValue = this.parseDate(this.valueBuffer.getText());
            if (this.withTime) {
              this.timeValue = this.parseTime(this.valueBuffer.getText());
            }
          } else {
            this.timeValue = this.parseTime(this.valueBuffer.getText());
          }
          // maskField must be null or a DateTimeMaskField; any other type fails the cast, the
          // exception is caught and the call returns empty text.
          this.inputControl.modifValeurInterne(this.buildFormattedValue(true, (DateTimeMaskField) maskField));
        }
      } else {
        this.valueBuffer.insert(i, j, s);
        if (this.dateMode) {
          this.dateValue = this.parseDate(this.valueBuffer.getText());
          if (this.withTime) {
            this.timeValue = this.parseTime(this.valueBuffer.getText());
          }
        } else {
          this.timeValue = this.parseTime(this.valueBuffer.getText());
        }
        this.inputControl.modifValeurInterne(this.buildFormattedValue(true, (DateTimeMaskField) maskField));
        this.cursorStart = this.valueBuffer.getCursorPosition();
        this.cursorEnd = this.valueBuffer.getCursorPosition();
      }
    } catch (Exception exception) {
      return "";
    }
    return this.valueBuffer.getText();
  }

  @Override
  public String processInput(InputControl controlRef, String s, int i, int j, boolean flag, boolean flag1, MaskedInput maskField) {
    return null;
  }

  // Builds the displayed text and stores the matching raw digits in the value buffer
  public String formatValue(DateTimeMaskField formView) {
    if (formView != null) {
      if (formView.rawState != null) {
        this.formatValue(null);
        return this.applyMask(formView.rawState);
      }
      this.formatValue(null);
    }
    if (this.rawState != null) {
      return this.applyMask(this.rawState);
    }
    StringBuffer resultPrimary = new StringBuffer();
    StringBuffer resultSecondary = new StringBuffer();
    // With no value for the field's main part the buffer is emptied, so the template shows only
    // placeholders.
    if (this.dateMode && this.dateValue == null) {
      if (this.valueBuffer != null) {
        this.valueBuffer.setValue("");
      }
      return "";
    }
    if (!this.dateMode && this.timeValue == null) {
      if (this.valueBuffer != null) {
        this.valueBuffer.setValue("");
      }
      return "";
    }
    String sourcePattern = formView != null ? formView.toString() : this.maskPattern;
    String upperPattern = sourcePattern.toUpperCase();
    StringCharacterIterator iterator = new StringCharacterIterator(sourcePattern);
    char ch = iterator.first();
    do {
      if (iterator.getIndex() >= iterator.getEndIndex()) {
        break;
      }
      int position = iterator.getIndex();
      switch (ch) {
        case 'A':
          // The AM/PM token needs a time part. A date-time field with no time shows two
          // placeholders. The marker is copied when it equals table entry 5 or 4, and any other
          // marker is shown and stored as entry 4.
          if ((!this.dateMode || this.withTime) && sourcePattern.indexOf(STRING_TABLE[5], position) == position) {
            if (this.withTime && this.timeValue == null) {
              resultPrimary.append('_').append('_');
            } else if (this.timeValue.getAmPm().equals(STRING_TABLE[5])) {
              resultPrimary.append(STRING_TABLE[5]);
              resultSecondary.append(STRING_TABLE[5]);
            } else if (this.timeValue.getAmPm().equals(STRING_TABLE[4])) {
              resultPrimary.append(STRING_TABLE[4]);
              resultSecondary.append(STRING_TABLE[4]);
            } else {
              resultPrimary.append(STRING_TABLE[4]);
              resultSecondary.append(STRING_TABLE[4]);
            }
            iterator.setIndex(position + 1);
          } else if (this.dateMode) {
            if (sourcePattern.indexOf(STRING_TABLE[17], position) == position) {
              resultPrimary.append(this.dateValue.getYear());
              resultSecondary.append(this.dateValue.getYear());
              iterator.setIndex(position + 3);
            } else if (sourcePattern.indexOf(STRING_TABLE[25], position) == position) {
              resultPrimary.append(this.dateValue.getYear().substring(2, 4));
              resultSecondary.append(this.dateValue.getYear().substring(2, 4));
              iterator.setIndex(position + 1);
            } else {
              resultPrimary.append(ch);
            }
          } else {
            // In a time-only mask a lone 'A' is shown as typed while table entry 5 is written to
            // the value string.
            resultPrimary.append(ch);
            resultSecondary.append(STRING_TABLE[5]);
          }
          break;

        case 'H':
          if (this.dateMode && !this.withTime) {
            resultPrimary.append(ch);
          } else if (sourcePattern.indexOf(STRING_TABLE[30], position) != position) {
            if (this.withTime && this.timeValue == null) {
              resultPrimary.append('_');
            } else {
              if (Integer.parseInt(this.timeValue.getHour()) < 10) {
                resultPrimary.append(this.timeValue.getHour().charAt(1));
              } else {
                resultPrimary.append(this.timeValue.getHour());
              }
              resultSecondary.append(this.timeValue.getHour());
            }
          } else if (!this.withTime || this.timeValue != null) {
            resultPrimary.append(this.timeValue.getHour());
            resultSecondary.append(this.timeValue.getHour());
            iterator.setIndex(position + 1);
          } else {
            resultPrimary.append('_').append('_');
            iterator.setIndex(position + 1);
          }
          break;

        case 'J':
        case 'j':
          if (!this.dateMode) {
            resultPrimary.append(ch);
          } else if (sourcePattern.indexOf(STRING_TABLE[16], position) == position) {
            resultPrimary.append(StringUtils.capitalize(this.dateValue.getDayName()));
            iterator.setIndex(position + 3);
          } else if (sourcePattern.indexOf(STRING_TABLE[78], position) == position) {
            resultPrimary.append(this.dateValue.getDayName().toUpperCase());
            iterator.setIndex(position + 3);
          } else if (upperPattern.indexOf(STRING_TABLE[41], position) == position) {
            resultPrimary.append(this.dateValue.getDayName());
            iterator.setIndex(position + 3);
          } else if (sourcePattern.indexOf(STRING_TABLE[37], position) == position
              || sourcePattern.indexOf(STRING_TABLE[75], position) == position
              || upperPattern.indexOf(STRING_TABLE[19], position) == position) {
            String dayName;
            if (sourcePattern.indexOf(STRING_TABLE[37], position) == position) {
              dayName = StringUtils.capitalize(this.dateValue.getShortDayName());
            } else if (sourcePattern.indexOf(STRING_TABLE[75], position) == position) {
              dayName = this.dateValue.getShortDayName().toUpperCase();
            } else {
              dayName = this.dateValue.getShortDayName();
            }
            // A short name ending in a period loses that period; one with no period is left whole.
            if (dayName.indexOf('.') == dayName.length() - 1) {
              dayName = dayName.substring(0, dayName.length() - 1);
            }
            resultPrimary.append(dayName);
            iterator.setIndex(position + 2);
          } else if (sourcePattern.indexOf(STRING_TABLE[32], position) == position) {
            resultPrimary.append(this.dateValue.getDay());
            resultSecondary.append(this.dateValue.getDay());
            iterator.setIndex(position + 1);
          } else if (sourcePattern.indexOf("", position) == position) {
            if (Integer.parseInt(this.dateValue.getDay()) < 10) {
              resultPrimary.append(this.dateValue.getDay().charAt(1));
            } else {
              resultPrimary.append(this.dateValue.getDay());
            }
            resultSecondary.append(this.dateValue.getDay());
          } else {
            resultPrimary.append(ch);
          }
          break;

        case 'M':
        case 'm':
          // A time-only mask accepts the minute token in any letter case, since it is tested on
          // the upper-cased pattern.
          if (!this.dateMode) {
            if (upperPattern.indexOf(STRING_TABLE[18], position) == position) {
              resultPrimary.append(this.timeValue.getMinute());
              resultSecondary.append(this.timeValue.getMinute());
              iterator.setIndex(position + 1);
            } else {
              resultPrimary.append(ch);
            }
          } else if (sourcePattern.indexOf(STRING_TABLE[26], position) == position
              || sourcePattern.indexOf(STRING_TABLE[79], position) == position
              || upperPattern.indexOf(STRING_TABLE[22], position) == position) {
            if (sourcePattern.indexOf(STRING_TABLE[26], position) == position) {
              resultPrimary.append(StringUtils.capitalize(this.dateValue.getMonthName()));
            } else if (sourcePattern.indexOf(STRING_TABLE[79], position) == position) {
              resultPrimary.append(this.dateValue.getMonthName().toUpperCase());
            } else {
              resultPrimary.append(this.dateValue.getMonthName());
            }
            // The month number is stored for a name token only when compileMask turned that token
            // into a numeric month slot, that is when hasAmPmSuffix is false, so the value string
            // lines up with the slots.
            if (!this.hasAmPmSuffix) {
              resultSecondary.append(this.dateValue.getMonth());
            }
            iterator.setIndex(position + 3);
          } else if (sourcePattern.indexOf(STRING_TABLE[15], position) == position
              || sourcePattern.indexOf(STRING_TABLE[74], position) == position
              || upperPattern.indexOf(STRING_TABLE[33], position) == position) {
            String monthName;
            if (sourcePattern.indexOf(STRING_TABLE[15], position) == position) {
              monthName = StringUtils.capitalize(this.dateValue.getShortMonthName());
            } else if (sourcePattern.indexOf(STRING_TABLE[74], position) == position) {
              monthName = this.dateValue.getShortMonthName().toUpperCase();
            } else {
              monthName = this.dateValue.getShortMonthName();
            }
            if (monthName.indexOf('.') == monthName.length() - 1) {
              monthName = monthName.substring(0, monthName.length() - 1);
            }
            resultPrimary.append(monthName);
            if (!this.hasAmPmSuffix) {
              resultSecondary.append(this.dateValue.getMonth());
            }
            iterator.setIndex(position + 2);
          } else if (sourcePattern.indexOf(STRING_TABLE[18], position) == position) {
            resultPrimary.append(this.dateValue.getMonth());
            resultSecondary.append(this.dateValue.getMonth());
            iterator.setIndex(position + 1);
          } else if (sourcePattern.indexOf(STRING_TABLE[42], position) == position && this.withTime) {
            if (this.timeValue == null) {
              resultPrimary.append('_').append('_');
            } else {
              resultPrimary.append(this.timeValue.getMinute());
              resultSecondary.append(this.timeValue.getMinute());
            }
            iterator.setIndex(position + 1);
          } else if (sourcePattern.indexOf("", position) == position) {
            if (Integer.parseInt(this.dateValue.getMonth()) < 10) {
              resultPrimary.append(this.dateValue.getMonth().charAt(1));
            } else {
              resultPrimary.append(this.dateValue.getMonth());
            }
            resultSecondary.append(this.dateValue.getMonth());
          } else {
            resultPrimary.append(ch);
          }
          break;

        case 'S':
          // Seconds need a time part; a date-time field with no time shows two placeholders.
          if ((!this.dateMode || this.withTime) && sourcePattern.indexOf(STRING_TABLE[28], position) == position) {
            if (this.withTime && this.timeValue == null) {
              resultPrimary.append('_').append('_');
            } else {
              resultPrimary.append(this.timeValue.getSecond());
              resultSecondary.append(this.timeValue.getSecond());
            }
            iterator.setIndex(position + 1);
          } else {
            resultPrimary.append(ch);
          }
          break;

        case 'Y':
          if (this.dateMode && sourcePattern.indexOf(STRING_TABLE[40], position) == position) {
            resultPrimary.append(this.dateValue.getYear());
            resultSecondary.append(this.dateValue.getYear());
            iterator.setIndex(position + 3);
          } else if (this.dateMode && sourcePattern.indexOf(STRING_TABLE[39], position) == position) {
            resultPrimary.append(this.dateValue.getYear().substring(2, 4));
            resultSecondary.append(this.dateValue.getYear().substring(2, 4));
            iterator.setIndex(position + 1);
          } else {
            resultPrimary.append(ch);
          }
          break;

        // Same token order and case rules as the 'J' branch.
        case 'D':
        case 'd':
          if (!this.dateMode) {
            resultPrimary.append(ch);
          } else if (sourcePattern.indexOf(STRING_TABLE[23], position) == position) {
            resultPrimary.append(StringUtils.capitalize(this.dateValue.getDayName()));
            iterator.setIndex(position + 3);
          } else if (sourcePattern.indexOf(STRING_TABLE[77], position) == position) {
            resultPrimary.append(this.dateValue.getDayName().toUpperCase());
            iterator.setIndex(position + 3);
          } else if (upperPattern.indexOf(STRING_TABLE[36], position) == position) {
            resultPrimary.append(this.dateValue.getDayName());
            iterator.setIndex(position + 3);
          } else if (sourcePattern.indexOf(STRING_TABLE[31], position) == position) {
            resultPrimary.append(StringUtils.capitalize(this.dateValue.getShortDayName()));
            iterator.setIndex(position + 2);
          } else if (sourcePattern.indexOf(STRING_TABLE[76], position) == position) {
            resultPrimary.append(this.dateValue.getShortDayName().toUpperCase());
            iterator.setIndex(position + 2);
          } else if (upperPattern.indexOf(STRING_TABLE[43], position) == position) {
            resultPrimary.append(this.dateValue.getShortDayName());
            iterator.setIndex(position + 2);
          } else if (sourcePattern.indexOf(STRING_TABLE[24], position) == position) {
            resultPrimary.append(this.dateValue.getDay());
            resultSecondary.append(this.dateValue.getDay());
            iterator.setIndex(position + 1);
          } else if (sourcePattern.indexOf("", position) == position) {
            if (Integer.parseInt(this.dateValue.getDay()) < 10) {
              resultPrimary.append(this.dateValue.getDay().charAt(1));
            } else {
              resultPrimary.append(this.dateValue.getDay());
            }
            resultSecondary.append(this.dateValue.getDay());
          } else {
            resultPrimary.append(ch);
          }
          break;

        case 'C':
          // The three-slot millisecond token is tested first; hundredths are the first two
          // characters of the millisecond string.
          if ((!this.dateMode || this.withTime) && sourcePattern.indexOf(STRING_TABLE[35], position) == position) {
            if (this.withTime && this.timeValue == null) {
              resultPrimary.append('_').append('_').append('_');
            } else {
              resultPrimary.append(this.timeValue.getMillisecond());
              resultSecondary.append(this.timeValue.getMillisecond());
            }
            iterator.setIndex(position + 2);
          } else if ((!this.dateMode || this.withTime) && sourcePattern.indexOf(STRING_TABLE[20], position) == position) {
            if (this.withTime && this.timeValue == null) {
              resultPrimary.append('_').append('_');
            } else {
              resultPrimary.append(this.timeValue.getMillisecond().substring(0, 2));
              resultSecondary.append(this.timeValue.getMillisecond().substring(0, 2));
            }
            iterator.setIndex(position + 1);
          } else {
            resultPrimary.append(ch);
          }
          break;

        default:
          resultPrimary.append(ch);
          break;
      }
      ch = iterator.next();
    } while (true);
    // The value string is written to the form view's buffer when it has one, otherwise to this
    // instance's buffer.
    if (formView != null && formView.valueBuffer != null) {
      formView.valueBuffer.setValue(resultSecondary.toString());
    } else if (this.valueBuffer != null) {
      this.valueBuffer.setValue(resultSecondary.toString());
    }
    return resultPrimary.toString();
  }

  /**
   * Parses without a form view and returns the control's own text, not the formatted text that
   * parseValue returns.
   */
  public String parseAndFormat(String s, boolean flag) {
    parseValue(s, flag, null);
    return ((InputField) this.inputControl).getString();
  }

  /**
   * Clears both values, then reads s in the layout given by formatType. Digit layouts keep only
   * the leading run of digits and dashed layouts read fixed offsets. Afterwards the internal value
   * is pushed to the control and the display text is built with formatValue, which also rewrites
   * the buffer.
   */
  public String parseValue(String s, boolean flag, DateTimeMaskField field) {
    this.timeValue = null;
    this.dateValue = null;
    String digits;
    int hour;
    switch (this.formatType) {
      case TYPE_LITERAL:
        // The literal layout treats s as buffer text shaped like the template and parses it slot
        // by slot.
        if (this.dateMode) {
          this.valueBuffer.setValue(s);
          this.dateValue = this.parseDate(this.valueBuffer.getText());
        } else {
          this.valueBuffer.setValue(s);
          this.timeValue = this.parseTime(this.valueBuffer.getText());
        }
        break;

      case TYPE_YYYYMMDD:
        // Fewer than eight leading digits leave no date: "2024-03-15" gives only "2024" and so
        // null.
        digits = this.extractDigits(s);
        if (digits.length() < 8) {
          this.dateValue = null;
          break;
        }
        this.dateValue = new WDDate();
        this.dateValue.setYear(Integer.parseInt(digits.substring(0, 4)));
        this.dateValue.setMonth(Integer.parseInt(digits.substring(4, 6)));
        this.dateValue.setDay(Integer.parseInt(digits.substring(6, 8)));
        break;

      case TYPE_YYMMDD:
        digits = this.extractDigits(s);
        if (digits.length() < 6) {
          this.dateValue = null;
          break;
        }
        this.dateValue = new WDDate();
        // Two-digit years are put in the 2000s: "240315" gives year 2024, month 3, day 15.
        this.dateValue.setYear(2000 + Integer.parseInt(digits.substring(0, 2)));
        this.dateValue.setMonth(Integer.parseInt(digits.substring(2, 4)));
        this.dateValue.setDay(Integer.parseInt(digits.substring(4, 6)));
        break;

      case TYPE_YYYY_MM_DD:
        // The dashed layout reads digits at offsets 0–4, 5–7 and 8–10 without checking the
        // separators; a non-numeric piece leaves the date null.
        if (s.length() < 10) {
          this.dateValue = null;
          break;
        }
        this.dateValue = new WDDate();
        try {
          this.dateValue.setYear(Integer.parseInt(s.substring(0, 4)));
          this.dateValue.setMonth(Integer.parseInt(s.substring(5, 7)));
          this.dateValue.setDay(Integer.parseInt(s.substring(8, 10)));
        } catch (Exception e) {
          this.dateValue = null;
        }
        break;

      case TYPE_DDMMYYYY:
        digits = this.extractDigits(s);
        // Partial input is allowed here: two digits set only the day, four also set the month,
        // eight the year. Parts not set stay as the new WDDate has them.
        if (digits.length() < 2) {
          this.dateValue = null;
          break;
        }
        this.dateValue = new WDDate();
        this.dateValue.setDay(Integer.parseInt(digits.substring(0, 2)));
        if (digits.length() >= 4) {
          this.dateValue.setMonth(Integer.parseInt(digits.substring(2, 4)));
          if (digits.length() >= 8) {
            this.dateValue.setYear(Integer.parseInt(digits.substring(4, 8)));
          }
        }
        break;

      case TYPE_DDMMYY:
        digits = this.extractDigits(s);
        if (digits.length() < 2) {
          this.dateValue = null;
          break;
        }
        this.dateValue = new WDDate();
        this.dateValue.setDay(Integer.parseInt(digits.substring(0, 2)));
        if (digits.length() >= 4) {
          this.dateValue.setMonth(Integer.parseInt(digits.substring(2, 4)));
          if (digits.length() >= 6) {
            this.dateValue.setYear(2000 + Integer.parseInt(digits.substring(4, 6)));
          }
        }
        break;

      case TYPE_MMDDYYYY:
        digits = this.extractDigits(s);
        // Month-first layouts need at least the month and day digits; the year is read only when
        // all of its digits are present.
        if (digits.length() < 4) {
          this.dateValue = null;
          break;
        }
        this.dateValue = new WDDate();
        this.dateValue.setMonth(Integer.parseInt(digits.substring(0, 2)));
        this.dateValue.setDay(Integer.parseInt(digits.substring(2, 4)));
        if (digits.length() >= 8) {
          this.dateValue.setYear(Integer.parseInt(digits.substring(4, 8)));
        }
        break;

      case TYPE_MMDDYY:
        digits = this.extractDigits(s);
        if (digits.length() < 4) {
          this.dateValue = null;
          break;
        }
        this.dateValue = new WDDate();
        this.dateValue.setMonth(Integer.parseInt(digits.substring(0, 2)));
        this.dateValue.setDay(Integer.parseInt(digits.substring(2, 4)));
        if (digits.length() >= 6) {
          this.dateValue.setYear(2000 + Integer.parseInt(digits.substring(4, 6)));
        }
        break;

      case TYPE_YYYYMMDDHHMMSS:
      case TYPE_YYYYMMDDHHMMSSCCC:
        digits = this.extractDigits(s);
        // The date needs eight digits and the time ten. Missing minutes and seconds become 0, and
        // milliseconds are read only in the longer layout with all 17 digits.
        if (digits.length() < 8) {
          this.dateValue = null;
        } else {
          this.dateValue = new WDDate();
          this.dateValue.setYear(Integer.parseInt(digits.substring(0, 4)));
          this.dateValue.setMonth(Integer.parseInt(digits.substring(4, 6)));
          this.dateValue.setDay(Integer.parseInt(digits.substring(6, 8)));
        }
        if (digits.length() < 10) {
          this.timeValue = null;
          break;
        }
        this.timeValue = new WDHeure();
        // Twelve-hour masks store hours as 1–12 with a marker. 0 becomes 12 with entry 5, 12 stays
        // 12 with entry 4, 15 becomes 3 with entry 4, and 1–11 keep entry 5. buildFormattedValue
        // undoes this by adding 12 for entry 4.
        if (this.twelveHourClock) {
          hour = Integer.parseInt(digits.substring(8, 10));
          if (hour == 0) {
            this.timeValue.setHour(12);
            this.timeValue.setAmPm(STRING_TABLE[5]);
          } else if (hour == 12) {
            this.timeValue.setHour(12);
            this.timeValue.setAmPm(STRING_TABLE[4]);
          } else if (hour > 12) {
            this.timeValue.setHour(hour - 12);
            this.timeValue.setAmPm(STRING_TABLE[4]);
          } else {
            this.timeValue.setHour(hour);
            this.timeValue.setAmPm(STRING_TABLE[5]);
          }
        } else {
          this.timeValue.setHour(Integer.parseInt(digits.substring(8, 10)));
        }
        if (digits.length() < 12) {
          this.timeValue.setMinute(0);
          this.timeValue.setSecond(0);
          break;
        }
        this.timeValue.setMinute(Integer.parseInt(digits.substring(10, 12)));
        if (digits.length() < 14) {
          this.timeValue.setSecond(0);
          break;
        }
        this.timeValue.setSecond(Integer.parseInt(digits.substring(12, 14)));
        if (this.formatType == TYPE_YYYYMMDDHHMMSSCCC) {
          if (digits.length() < 17) {
            this.timeValue.setMillisecond(0);
          } else {
            this.timeValue.setMillisecond(Integer.parseInt(digits.substring(14, 17)));
          }
        }
        break;

      case TYPE_HHMM:
        // Time layouts need at least the two hour digits; missing later parts become 0.
        digits = this.extractDigits(s);
        if (digits.length() < 2) {
          this.timeValue = null;
          break;
        }
        this.timeValue = new WDHeure();
        if (this.twelveHourClock) {
          hour = Integer.parseInt(digits.substring(0, 2));
          if (hour == 0) {
            this.timeValue.setHour(12);
            this.timeValue.setAmPm(STRING_TABLE[5]);
          } else if (hour == 12) {
            this.timeValue.setHour(12);
            this.timeValue.setAmPm(STRING_TABLE[4]);
          } else if (hour > 12) {
            this.timeValue.setHour(hour - 12);
            this.timeValue.setAmPm(STRING_TABLE[4]);
          } else {
            this.timeValue.setHour(hour);
            this.timeValue.setAmPm(STRING_TABLE[5]);
          }
        } else {
          this.timeValue.setHour(Integer.parseInt(digits.substring(0, 2)));
        }
        if (digits.length() >= 4) {
          this.timeValue.setMinute(Integer.parseInt(digits.substring(2, 4)));
        } else {
          this.timeValue.setMinute(0);
        }
        this.timeValue.setSecond(0);
        this.timeValue.setMillisecond(0);
        break;

      case TYPE_HHMMSS:
        digits = this.extractDigits(s);
        if (digits.length() < 2) {
          this.timeValue = null;
          break;
        }
        this.timeValue = new WDHeure();
        if (this.twelveHourClock) {
          hour = Integer.parseInt(digits.substring(0, 2));
          if (hour == 0) {
            this.timeValue.setHour(12);
            this.timeValue.setAmPm(STRING_TABLE[5]);
          } else if (hour == 12) {
            this.timeValue.setHour(12);
            this.timeValue.setAmPm(STRING_TABLE[4]);
          } else if (hour > 12) {
            this.timeValue.setHour(hour - 12);
            this.timeValue.setAmPm(STRING_TABLE[4]);
          } else {
            this.timeValue.setHour(hour);
            this.timeValue.setAmPm(STRING_TABLE[5]);
          }
        } else {
          this.timeValue.setHour(Integer.parseInt(digits.substring(0, 2)));
        }
        if (digits.length() < 4) {
          this.timeValue.setMinute(0);
          this.timeValue.setSecond(0);
        } else {
          this.timeValue.setMinute(Integer.parseInt(digits.substring(2, 4)));
          if (digits.length() >= 6) {
            this.timeValue.setSecond(Integer.parseInt(digits.substring(4, 6)));
          } else {
            this.timeValue.setSecond(0);
          }
        }
        this.timeValue.setMillisecond(0);
        break;

      case TYPE_HHMMSSCC:
        digits = this.extractDigits(s);
        if (digits.length() < 2) {
          this.timeValue = null;
          break;
        }
        this.timeValue = new WDHeure();
        if (this.twelveHourClock) {
          hour = Integer.parseInt(digits.substring(0, 2));
          if (hour == 0) {
            this.timeValue.setHour(12);
            this.timeValue.setAmPm(STRING_TABLE[5]);
          } else if (hour == 12) {
            this.timeValue.setHour(12);
            this.timeValue.setAmPm(STRING_TABLE[4]);
          } else if (hour > 12) {
            this.timeValue.setHour(hour - 12);
            this.timeValue.setAmPm(STRING_TABLE[4]);
          } else {
            this.timeValue.setHour(hour);
            this.timeValue.setAmPm(STRING_TABLE[5]);
          }
        } else {
          this.timeValue.setHour(Integer.parseInt(digits.substring(0, 2)));
        }
        if (digits.length() >= 4) {
          this.timeValue.setMinute(Integer.parseInt(digits.substring(2, 4)));
          if (digits.length() >= 6) {
            this.timeValue.setSecond(Integer.parseInt(digits.substring(4, 6)));
            if (digits.length() >= 8) {
              // The two hundredths digits are passed to setMillisecond as they are, so "45" sets
              // 45.
              this.timeValue.setMillisecond(Integer.parseInt(digits.substring(6, 8) + ""));
            } else {
              this.timeValue.setMillisecond(0);
            }
          } else {
            this.timeValue.setSecond(0);
            this.timeValue.setMillisecond(0);
          }
        } else {
          this.timeValue.setMinute(0);
          this.timeValue.setSecond(0);
          this.timeValue.setMillisecond(0);
        }
        break;

      case TYPE_HH_MM_SS:
        // Reads the colon layout at offsets 0–2, 3–5 and 6–8 without checking the separators; a
        // non-numeric piece leaves the time null.
        if (s.length() < 2) {
          this.timeValue = null;
          break;
        }
        try {
          this.timeValue = new WDHeure();
          if (this.twelveHourClock) {
            hour = Integer.parseInt(s.substring(0, 2));
            if (hour == 0) {
              this.timeValue.setHour(12);
              this.timeValue.setAmPm(STRING_TABLE[5]);
            } else if (hour == 12) {
              this.timeValue.setHour(12);
              this.timeValue.setAmPm(STRING_TABLE[4]);
            } else if (hour > 12) {
              this.timeValue.setHour(hour - 12);
              this.timeValue.setAmPm(STRING_TABLE[4]);
            } else {
              this.timeValue.setHour(hour);
              this.timeValue.setAmPm(STRING_TABLE[5]);
            }
          } else {
            this.timeValue.setHour(Integer.parseInt(s.substring(0, 2)));
          }
          if (s.length() >= 5) {
            this.timeValue.setMinute(Integer.parseInt(s.substring(3, 5)));
            if (s.length() >= 8) {
              this.timeValue.setSecond(Integer.parseInt(s.substring(6, 8)));
            } else {
              this.timeValue.setSecond(0);
            }
          } else {
            this.timeValue.setMinute(0);
            this.timeValue.setSecond(0);
          }
          this.timeValue.setMillisecond(0);
        } catch (Exception e) {
          this.timeValue = null;
        }
        break;

      case TYPE_DD_MM_YYYY:
        // The dashed day-first layout reads offsets 0–2, 3–5 and 6–10; it has no try block, so a
        // non-numeric piece throws out of parseValue.
        if (s.length() < 2) {
          this.dateValue = null;
          break;
        }
        this.dateValue = new WDDate();
        this.dateValue.setDay(Integer.parseInt(s.substring(0, 2)));
        if (s.length() >= 5) {
          this.dateValue.setMonth(Integer.parseInt(s.substring(3, 5)));
          if (s.length() >= 10) {
            this.dateValue.setYear(Integer.parseInt(s.substring(6, 10)));
          }
        }
        break;

      default:
        break;
    }

    // flag is passed on as the zero-fill switch of buildFormattedValue, and field as its form
    // view.
    this.inputControl.modifValeurInterne(this.buildFormattedValue(flag, field));
    return this.formatValue(field);
  }

  @Override
  public void setMask(String s) {
    if (!this.displayBuffer.equals("")) {
      this.displayBuffer = new StringBuffer();
      this.elements.clear();
    }
    // Resets the compile state so appendElement starts fresh indexes and maximums.
    this.maxDateElementType = -1;
    this.maxTimeElementType = -1;
    this.firstElementIndex = this.firstTextIndex = this.lastElementIndex = this.lastTextIndex = -1;
    // Table entry 72 picks the project date or time mask by field mode, or both joined by a space
    // for a date-time field.
    if (s.equals(STRING_TABLE[72])) {
      if (!this.withTime) {
        if (this.dateMode) {
          s = WDProjet.getInstance().getFormatMasqueDate();
        } else {
          s = WDProjet.getInstance().getFormatMasqueHeure();
        }
      } else {
        s = WDProjet.getInstance().getFormatMasqueDate() + " " + WDProjet.getInstance().getFormatMasqueHeure();
      }
    } else if (s.equals(FORMAT_DATE)) {
      s = WDProjet.getInstance().getFormatMasqueDate();
      this.formatOverridden = true;
    } else if (s.equals(FORMAT_TIME)) {
      s = WDProjet.getInstance().getFormatMasqueHeure();
      this.formatOverridden = true;
    } else if (s.equals(FORMAT_DATETIME)) {
      // The date-time keyword replaces entry 18 with entry 42 in the time part. compileMask reads
      // entry 18 as a month in date masks, so this keeps the time's minutes from compiling as a
      // month.
      s = WDProjet.getInstance().getFormatMasqueDate() + " " + StringUtils.replace(WDProjet.getInstance().getFormatMasqueHeure(), STRING_TABLE[18], STRING_TABLE[42]);
    } else if (s.equals(FORMAT_RAW)) {
      // Raw mode drops the buffer and returns before compiling, so maskPattern and the slot list
      // keep whatever they held before.
      this.valueBuffer = null;
      this.rawState = new MaskState();
      return;
    }
    this.maskPattern = s;
    // hasAmPmSuffix must be set before compileMask, which reads it to choose month elements.
    // twelveHourClock is computed after and reads only the stored mask text.
    this.hasAmPmSuffix = this.matchesDateFormat() || this.matchesTimeFormat();
    s = this.compileMask(s);
    this.valueBuffer.setTemplate(s);
    this.twelveHourClock = this.isTwelveHourClock();
  }

  @Override
  public int getSelectionEnd() {
    return this.cursorEnd;
  }

  /**
   * Builds a time from buffer text shaped like the template; text shorter than the slot list gives
   * null. Every slot is visited, so a multi-slot element is read once per slot, each time with the
   * same result.
   */
  public WDHeure parseTime(String s) {
    String hourPart = "";
    String minutePart = "";
    String secondPart = "";
    String hundredthsPart = "";
    try {
      String millisecondPart = "";
      String amPmPart = "";
      if (s.length() < this.elements.size()) {
        return null;
      }

      for (Iterator iterator = this.elements.iterator(); iterator.hasNext(); ) {
        MaskElement element = (MaskElement) iterator.next();
        if (element == null) {
          continue;
        }

        // The element's piece of the buffer: its absolute start minus firstElementIndex, for
        // getLength characters.
        String piece = s.substring(
            element.getPosition() - this.firstElementIndex,
            element.getPosition() - this.firstElementIndex + element.getLength()
        );

        switch (element.getType()) {
          case ELEMENT_HOUR:
          case ELEMENT_HOUR_UNPADDED:
            // A piece with no placeholder is used whole; a piece whose first slot is typed gives
            // that one digit; an empty piece leaves the part unset.
            if (piece.indexOf(PLACEHOLDER_CHAR) == -1) {
              hourPart = piece;
            } else if (piece.charAt(0) != PLACEHOLDER_CHAR) {
              hourPart = "" + piece.charAt(0);
            }

            // In a twelve-hour mask hour 0 becomes table entry 8 and hours above 12 have 12
            // subtracted; a non-numeric hour clears the part, and the method then returns null.
            if (this.twelveHourClock && !hourPart.equals("")) {
              try {
                int i = Integer.parseInt(hourPart);
                if (i == 0) {
                  hourPart = STRING_TABLE[8];
                } else if (i > 12) {
                  hourPart = "" + (i - 12);
                }
              } catch (Exception ex) {
                hourPart = "";
              }
            }
            break;

          case ELEMENT_MINUTE:
            if (piece.indexOf(PLACEHOLDER_CHAR) == -1) {
              minutePart = piece;
            } else if (piece.charAt(0) != PLACEHOLDER_CHAR) {
              minutePart = "" + piece.charAt(0);
            }
            break;

          case ELEMENT_SECOND:
            if (piece.indexOf(PLACEHOLDER_CHAR) == -1) {
              secondPart = piece;
            } else if (piece.charAt(0) != PLACEHOLDER_CHAR) {
              secondPart = "" + piece.charAt(0);
            }
            break;

          case ELEMENT_HUNDREDTHS:
            if (piece.indexOf(PLACEHOLDER_CHAR) == -1) {
              hundredthsPart = piece;
            } else if (piece.charAt(0) != PLACEHOLDER_CHAR) {
              hundredthsPart = "" + piece.charAt(0);
            }
            break;

          case ELEMENT_AM_PM:
            if (piece.equals(STRING_TABLE[5])) {
              amPmPart = STRING_TABLE[5];
            } else if (piece.equals(STRING_TABLE[4])) {
              amPmPart = STRING_TABLE[4];
            } else {
              amPmPart = "";
            }
            break;

          // A partly typed three-slot millisecond piece keeps its first or second typed character,
          // the first one after table entry 3.
          case ELEMENT_MILLISECOND:
            if (piece.indexOf(PLACEHOLDER_CHAR) == -1) {
              millisecondPart = piece;
            } else if (piece.charAt(0) != PLACEHOLDER_CHAR) {
              millisecondPart = STRING_TABLE[3] + piece.charAt(0);
            } else if (piece.charAt(1) != PLACEHOLDER_CHAR) {
              millisecondPart = "" + piece.charAt(1);
            }
            break;

          default:
            continue;
        }
      }

      // Without an hour there is no time; missing minutes, seconds and hundredths take table entry
      // 3.
      if (hourPart.equals("")) {
        return null;
      }

      if (minutePart.equals("")) {
        minutePart = STRING_TABLE[3];
      }
      if (secondPart.equals("")) {
        secondPart = STRING_TABLE[3];
      }
      if (hundredthsPart.equals("")) {
        hundredthsPart = STRING_TABLE[3];
      }

      WDHeure timeValue = new WDHeure(hourPart + minutePart + secondPart);
      timeValue.setAmPm(amPmPart);
      if (!millisecondPart.equals("")) {
        timeValue.setMillisecond(Integer.parseInt(millisecondPart));
      } else {
        // Without a millisecond element, hundredths are scaled by 10, so "45" becomes 450
        // milliseconds.
        timeValue.setMillisecond(Integer.parseInt(hundredthsPart) * 10);
      }
      return timeValue;
    } catch (Exception exception) {
      return null;
    }
  }

  public String formatMinuteDigit(char c, MaskElement fieldToCheck, int i, int j) {
    // Seconds use this handler too, since formatCharAt routes ELEMENT_SECOND here.
    return formatRangeDigit(c, fieldToCheck, i, j, STRING_TABLE[3], STRING_TABLE[14]);
  }

  public String formatMillisecondDigit(char c, MaskElement fieldToCheck, int i, int j) {
    // Millisecond elements have three slots, so an out-of-range first digit moves the cursor to
    // the third slot instead of the next element.
    return formatRangeDigit(c, fieldToCheck, i, j, STRING_TABLE[6], STRING_TABLE[46]);
  }

  @Override
  public void release() {
    this.maskPattern = null;
    this.displayBuffer = null;
    if (this.elements != null) {
      this.elements.clear();
      this.elements = null;
    }
    if (this.dateValue != null) {
      this.dateValue = null;
    }
    if (this.timeValue != null) {
      this.timeValue = null;
    }
    this.inputControl = null;
    if (this.valueBuffer != null) {
      this.valueBuffer.release();
      this.valueBuffer = null;
    }
  }

  @Override
  public String getText() {
    // Returns the mask text, not what the user typed; getRawValue gives the buffer text.
    return this.maskPattern;
  }

  /**
   * First month digit: 0 or 1 keeps the cursor on the second slot; any other digit is a whole
   * one-digit month and the cursor moves on. The second digit must make 1–12 with the first ('1'
   * then '3' gives 13 and is refused). An empty first slot puts the cursor back on i.
   */
  public String formatMonthDigit(char c, MaskElement fieldToCheck, int i, int j) {
    try {
      if (j == 0) {
        if (c != '0' && c != '1') {
          moveCursor(i, fieldToCheck);
          return "" + c;
        }
        this.cursorStart = i + 1;
        this.cursorEnd = i + 2;
        return "" + c;
      }
      char previous = this.valueBuffer.getText().charAt(fieldToCheck.getPosition() - this.firstElementIndex);
      if (previous != '_') {
        int k = Integer.parseInt("" + previous + c);
        if (k > 0 && k <= 12) {
          moveCursor(i, fieldToCheck);
          return "" + c;
        }
        return "";
      }
    } catch (Exception exception) {
    }
    this.cursorStart = i;
    this.cursorEnd = i;
    return "";
  }

  /**
   * A twelve-hour unpadded hour reuses the month rule, whose 1–12 range fits. A twelve-hour padded
   * hour uses bounds from entries 9 and 8, and a 24-hour mask uses entries 3 and 10.
   */
  public String formatHourDigit(char c, MaskElement fieldToCheck, int i, int j) {
    String minLabel;
    String maxLabel;
    if (this.twelveHourClock) {
      if (fieldToCheck.getType() == ELEMENT_HOUR_UNPADDED) {
        return formatMonthDigit(c, fieldToCheck, i, j);
      }
      minLabel = STRING_TABLE[9];
      maxLabel = STRING_TABLE[8];
    } else {
      minLabel = STRING_TABLE[3];
      maxLabel = STRING_TABLE[10];
    }
    return formatRangeDigit(c, fieldToCheck, i, j, minLabel, maxLabel);
  }

  /**
   * Must be called before setMask, because compileMask and the keyword choice in setMask both read
   * withTime.
   */
  public void setDisplayMode(String s) {
    this.formatType = parseMaskType(s);
    this.withTime = hasTimePart();
  }

  @Override
  public boolean acceptsEmptyValue() {
    return false;
  }

  public int getDefaultOffset() {
    return 0;
  }

  /**
   * Builds a date from buffer text shaped like the template. A missing month or year is taken from
   * a new WDDate; any exception, such as a short string or invalid digits, gives null.
   */
  public WDDate parseDate(String s) {
    String yearPart = "";
    try {
      String dayPart = "";
      String monthPart = "";

      Iterator iterator = this.elements.iterator();
      while (iterator.hasNext()) {
        MaskElement element = (MaskElement) iterator.next();
        if (element == null) {
          continue;
        }
        String piece = s.substring(element.getPosition() - this.firstElementIndex,
            element.getPosition() - this.firstElementIndex + element.getLength());

        switch (element.getType()) {
          case ELEMENT_YEAR:
            // A full year piece is used whole; when only its last slot is empty its first three
            // digits are kept; any other partial year is ignored.
            if (piece.indexOf(PLACEHOLDER_CHAR) == -1) {
              yearPart = piece;
            } else if (piece.indexOf(PLACEHOLDER_CHAR) == 3) {
              yearPart = piece.substring(0, 3) + "";
            }
            // A four-digit year spans four slots
            iterator.next();
            iterator.next();
            break;

          case ELEMENT_SHORT_YEAR:
            if (piece.indexOf(PLACEHOLDER_CHAR) == -1) {
              // A two-digit year is used only when fully typed and gets table entry 73 as prefix.
              yearPart = STRING_TABLE[73] + piece;
            }
            break;

          case ELEMENT_MONTH:
          case ELEMENT_MONTH_UNPADDED:
            if (piece.indexOf(PLACEHOLDER_CHAR) == -1) {
              monthPart = piece;
            } else if (piece.charAt(0) != PLACEHOLDER_CHAR) {
              monthPart = "" + piece.charAt(0);
            }
            break;

          case ELEMENT_DAY:
          case ELEMENT_DAY_UNPADDED:
            if (piece.indexOf(PLACEHOLDER_CHAR) == -1) {
              dayPart = piece;
            } else if (piece.charAt(0) != PLACEHOLDER_CHAR) {
              dayPart = "" + piece.charAt(0);
            }
            break;

          // Literal and time slots are passed over one at a time, without the extra skip.
          default:
            continue;
        }
        // Skip the element's second slot
        iterator.next();
      }

      if (dayPart.equals("")) {
        if (this.maskPattern.indexOf("") != -1) {
          return null;
        }
        dayPart = STRING_TABLE[9];
      }

      String month = monthPart.equals("") ? this.currentMonth() : monthPart;
      String year = yearPart.equals("") ? this.currentYear() : yearPart;
      return new WDDate(year + month + dayPart);
    } catch (Exception exception) {
      return null;
    }
  }

  /**
   * First year digit: 1 or 2 advances one slot. 3–9 gets table entry 80 as prefix and 0 gets entry
   * 73, and the cursor jumps to the fourth slot, so one key fills several slots. Later digits are
   * not range-checked; the last one moves to the next element.
   */
  public String formatYearDigit(char c, MaskElement fieldToCheck, int i, int j) {
    if (j == 0) {
      if (c == '1' || c == '2') {
        this.cursorStart = i + 1;
        this.cursorEnd = i + 2;
        return "" + c;
      }
      if (c >= '3' && c <= '9') {
        this.cursorStart = i + 3;
        this.cursorEnd = i + 4;
        return STRING_TABLE[80] + c;
      }
      if (c == '0') {
        this.cursorStart = i + 3;
        this.cursorEnd = i + 4;
        return STRING_TABLE[73] + c;
      }
    }
    if (j < 3) {
      this.cursorStart = i + 1;
      this.cursorEnd = i + 2;
    } else {
      moveCursor(i, fieldToCheck);
    }
    return "" + c;
  }

  public String formatHundredthsDigit(char c, MaskElement fieldToCheck, int i, int j) {
    // Hundredths and two-digit years share the bounds in table entries 3 and 2.
    return formatRangeDigit(c, fieldToCheck, i, j, STRING_TABLE[3], STRING_TABLE[2]);
  }

  public String formatShortYearDigit(char c, MaskElement fieldToCheck, int i, int j) {
    return formatRangeDigit(c, fieldToCheck, i, j, STRING_TABLE[3], STRING_TABLE[2]);
  }

  /**
   * Returns only the leading run of digits: "12:30" gives "12", and text starting with a non-digit
   * gives empty text.
   */
  public String extractDigits(String s) {
    StringBuffer digits = new StringBuffer("");
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      if (!Character.isDigit(c)) {
        return digits.toString();
      }
      digits.append(c);
    }
    return digits.toString();
  }

  public WDDate getDate() {
    return this.dateValue;
  }

  /**
   * Only the element's first slot takes a key. A or a gives table entry 5 and P or p gives entry
   * 4, and the returned text fills both slots; any other key is refused.
   */
  public String formatAmPm(char c, MaskElement fieldToCheck, int i, int j) {
    if (j == 0) {
      if (Character.toUpperCase(c) == 'A') {
        moveCursor(i, fieldToCheck);
        return STRING_TABLE[5];
      }
      if (Character.toUpperCase(c) == 'P') {
        moveCursor(i, fieldToCheck);
        return STRING_TABLE[4];
      }
    }
    return "";
  }

  public final boolean isFormatOverridden() {
    return this.formatOverridden;
  }

  public boolean matchesDateFormat() {
    // String.matches needs the whole resolved mask to fit the pattern in table entry 45; entry 0
    // is used the same way for times.
    return this.maskPattern.matches(STRING_TABLE[45]);
  }

  public WDHeure getTime() {
    return this.timeValue;
  }

  public boolean matchesTimeFormat() {
    return this.maskPattern.matches(STRING_TABLE[0]);
  }

  /**
   * Throws in raw mode, where setMask has set the buffer to null.
   */
  public String getRawValue() {
    return this.valueBuffer.getText();
  }

  @Override
  public String toString() {
    // formatValue reads a form view's pattern through this method.
    return this.maskPattern;
  }

  public DateTimeMaskField(InputControl controlRef, boolean flag) {
    initialOffset = 0;
    elements = new ArrayList();
    firstElementIndex = -1;
    firstTextIndex = -1;
    lastElementIndex = -1;
    lastTextIndex = -1;
    cursorStart = 0;
    cursorEnd = 0;
    dateValue = null;
    timeValue = null;
    formatType = TYPE_YYYYMMDD;
    twelveHourClock = false;
    hasAmPmSuffix = false;
    maxDateElementType = -1;
    maxTimeElementType = -1;
    rawState = null;
    formatOverridden = false;
    // The flag fixes date or time mode for the whole life of the instance; the default layout
    // follows it until setDisplayMode replaces it.
    dateMode = flag;
    inputControl = controlRef;
    if (dateMode)
      formatType = TYPE_YYYYMMDD;
    else
      formatType = TYPE_HHMMSS;
    valueBuffer = new ValueBuffer();
  }

}
