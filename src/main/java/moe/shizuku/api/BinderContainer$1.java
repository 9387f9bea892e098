/*
 * Reads and writes Android Parcel data for seven Parcelable types from one Parcelable.Creator
 * class whose integer $r8$classId, fixed at construction, picks the type in both newArray and
 * createFromParcel: 0 is BinderContainer, 1 to 5 are zzoh, zzom, zzoo, zzoq and zzpl, and any
 * other value is zzr. Apart from BinderContainer, which is a single strong binder, each type is
 * read as a framed object. Trace.validateObjectHeader gives an end position, and a loop reads one
 * int header per field and dispatches on its low 16 bits as a field id. Unknown ids go to
 * Trace.skipUnknownField, and Trace.ensureAtEnd gets the end before the constructor runs. The
 * static zza writes a zzpl in the same id scheme through AnnotatedStringKt, so its ids must stay
 * in step with case 5 of createFromParcel.
 */
package moe.shizuku.api;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.tracing.Trace;

import com.google.android.gms.measurement.internal.zzoh;
import com.google.android.gms.measurement.internal.zzom;
import com.google.android.gms.measurement.internal.zzoo;
import com.google.android.gms.measurement.internal.zzoq;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;

import exh.util.AnnotatedStringKt;

import java.util.ArrayList;

/**
 * The class id is its only state, and the creator is raw, so both creator methods return plain
 * Object and Object[] and callers must cast.
 */
public final class BinderContainer$1 implements Parcelable.Creator
{
    /**
    * Create a new creator for the Parcelable type selected by {@code classId}.
    *
    * @param classId The id of the Parcelable class.
    */
    public BinderContainer$1(int classId) {
        // There is no range check; ids outside 0 to 5 are accepted and behave as the zzr case in
        // both methods.
        this.$r8$classId = classId;
    }

    /**
     * Read on every call of newArray and createFromParcel; being final, a creator never changes
     * type after construction.
     */
    public final int $r8$classId;

    /**
     * Writes the zzpl fields in id order 1, 2, 3, 4, 6, 7, 8 inside a frame opened by
     * beginObjectHeader and closed by finishObjectHeader, with the constant 20293 passed when
     * opening.
     */
    public static void zza(zzpl value, Parcel parcel) {
        // start must reach finishObjectHeader unchanged after all fields are written, so no early
        // return may come between the two calls.
        int start = AnnotatedStringKt.beginObjectHeader(parcel, 20293);
        int intField = value.zza;
        // Fixed-size fields get a header with the id and a width, 4 here to match the 4 bytes
        // writeInt adds and 8 below for each long or double, followed by the raw value.
        AnnotatedStringKt.writeHeader(parcel, 1, 4);
        parcel.writeInt(intField);
        String stringField = value.zzb;
        // writeString takes parcel, value, then id, unlike writeHeader, which takes the id second.
        AnnotatedStringKt.writeString(parcel, stringField, 2);
        long longField = value.zzc;
        AnnotatedStringKt.writeHeader(parcel, 3, 8);
        parcel.writeLong(longField);
        Long optionalLong = value.zzd;
        // A null Long writes nothing at all, so the reader sees no id 4 and its Long keeps its
        // null default.
        if (optionalLong != null) {
            AnnotatedStringKt.writeHeader(parcel, 4, 8);
            parcel.writeLong(optionalLong);
        }

        // No id 5 is written here; the reader keeps its Float at null when id 5 is absent.
        String otherString = value.zze;
        AnnotatedStringKt.writeString(parcel, otherString, 6);
        // The local is reused for zzf; the zzb value it held was already written above.
        stringField = value.zzf;
        AnnotatedStringKt.writeString(parcel, stringField, 7);
        Double optionalDouble = value.zzg;
        // Same rule as id 4: a null Double writes no id 8 and the reader leaves its Double null.
        if (optionalDouble != null) {
            AnnotatedStringKt.writeHeader(parcel, 8, 8);
            parcel.writeDouble(optionalDouble);
        }

        // Closes the frame begun at start; the reader's loop stops at the end position that
        // validateObjectHeader returns for this frame.
        AnnotatedStringKt.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object[] newArray(int size) {
        // Any class id other than 0 through 5 falls to the zzr array, matching the default branch
        // of createFromParcel. The size is passed straight through, so a negative size throws
        // NegativeArraySizeException.
        switch ($r8$classId) {
            case 0:
                return new BinderContainer[size];
            case 1:
                return new zzoh[size];
            case 2:
                return new zzom[size];
            case 3:
                return new zzoo[size];
            case 4:
                return new zzoq[size];
            case 5:
                return new zzpl[size];
            default:
                return new zzr[size];
        }
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // Each framed case keeps field defaults in locals, overwrites them as ids arrive in any
        // order, and builds the object once after the loop, so a field sent twice keeps its last
        // value and a missing field keeps its default.
        switch ($r8$classId) {
            case 0: {
                // Case 0 has no frame: it reads one strong binder at the current position and
                // nothing else.
                BinderContainer container = new BinderContainer();
                container.binder = in.readStrongBinder();
                return container;
            }
            case 1: {
                int intField3 = 0;
                long longField2 = 0L;
                String stringField1 = null;

                // The loop reads headers until dataPosition reaches this end, then the object is
                // built from whatever was read.
                int end = Trace.validateObjectHeader(in);
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    // The char cast keeps the low 16 bits of the header as the field id; a header
                    // whose low 16 bits are 2 selects case 2 whatever its upper bits hold.
                    switch ((char) header) {
                        case 1:
                            stringField1 = Trace.createString(in, header);
                            break;
                        case 2:
                            longField2 = Trace.readLong(in, header);
                            break;
                        case 3:
                            intField3 = Trace.readInt(in, header);
                            break;
                        default:
                            // An unrecognised id is handed with its full header to
                            // Trace.skipUnknownField instead of being read into a local.
                            Trace.skipUnknownField(in, header);
                    }
                }

                // Called with the same end after the loop and before the constructor, so a bad
                // frame stops here rather than yielding an object.
                Trace.ensureAtEnd(in, end);
                // Constructor order is int, String, long, not the wire id order of String at 1,
                // long at 2 and int at 3.
                return new zzoh(intField3, stringField1, longField2);
            }
            case 2: {
                long longField1 = 0L;
                long longField6 = 0L;
                int intField5 = 0;
                byte[] bytesField2 = null;
                String stringField3 = null;
                Bundle bundle = null;
                String stringField7 = null;
                int end = Trace.validateObjectHeader(in);

                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            longField1 = Trace.readLong(in, header);
                            break;
                        case 2: {
                            // Byte arrays are read by hand: size 0 means null; otherwise
                            // createByteArray reads from the current position and the position is
                            // then set to position plus size, so the next header is read where the
                            // header's size says the field ends, however many bytes
                            // createByteArray used.
                            int size = Trace.readSize(in, header);
                            int position = in.dataPosition();
                            if (size == 0) {
                                bytesField2 = null;
                                break;
                            }
                            bytesField2 = in.createByteArray();
                            in.setDataPosition(position + size);
                            break;
                        }
                        case 3:
                            stringField3 = Trace.createString(in, header);
                            break;
                        case 4:
                            bundle = Trace.createBundle(in, header);
                            break;
                        case 5:
                            intField5 = Trace.readInt(in, header);
                            break;
                        case 6:
                            longField6 = Trace.readLong(in, header);
                            break;
                        case 7:
                            stringField7 = Trace.createString(in, header);
                            break;
                        default:
                            Trace.skipUnknownField(in, header);
                    }
                }

                Trace.ensureAtEnd(in, end);
                // Arguments follow ids 1 to 7 in order, with ids 1 and 6 both longs and 3 and 7
                // both strings, so swapping two of these case bodies would swap values without any
                // type error.
                return new zzom(longField1, bytesField2, stringField3, bundle, intField5, longField6, stringField7);
            }
            case 3: {
                int end = Trace.validateObjectHeader(in);
                ArrayList intList = null;

                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1: {
                            // The int list carries its own count inside the field: an int count,
                            // then count ints, each boxed into the ArrayList. For a field of size
                            // 12 holding count 2 and values 7 and 9, the list becomes [7, 9] and
                            // the position moves to position plus 12.
                            int size = Trace.readSize(in, header);
                            int position = in.dataPosition();
                            if (size == 0) {
                                intList = null;
                                break;
                            }
                            intList = new ArrayList();
                            int count = in.readInt();

                            for (int index = 0; index < count; ++index) {
                                intList.add(Integer.valueOf(in.readInt()));
                            }

                            // The jump uses the header's size, not the count, so the next header
                            // is read where the field's size says it ends.
                            in.setDataPosition(position + size);
                            break;
                        }
                        default:
                            Trace.skipUnknownField(in, header);
                    }
                }

                Trace.ensureAtEnd(in, end);
                return new zzoo(intList);
            }
            case 4: {
                int end = Trace.validateObjectHeader(in);
                ArrayList typedList = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            // Elements are read through zzom.CREATOR passed to
                            // Trace.createTypedList; the list stays null when id 1 is absent.
                            typedList = Trace.createTypedList(in, header, zzom.CREATOR);
                            break;
                        default:
                            Trace.skipUnknownField(in, header);
                    }
                }
                Trace.ensureAtEnd(in, end);
                return new zzoq(typedList);
            }
            case 5: {
                // The boxed Long, Float and Double start null and stay null unless their id
                // arrives with a nonzero size, so an absent value reaches zzpl as null rather than
                // 0.
                int intField1 = 0;
                String stringField2 = null;
                long longField3 = 0L;
                Long longField4 = null;
                Float floatField5 = null;
                String stringField6 = null;
                String stringField7 = null;
                Double doubleField8 = null;
                int end = Trace.validateObjectHeader(in);

                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            intField1 = Trace.readInt(in, header);
                            break;
                        case 2:
                            stringField2 = Trace.createString(in, header);
                            break;
                        case 3:
                            longField3 = Trace.readLong(in, header);
                            break;
                        case 4: {
                            // Size 0 gives null; otherwise the size and the expected width 8 go to
                            // Trace.zzb before readLong, with no position reset afterward, unlike
                            // the byte array and list cases.
                            int size = Trace.readSize(in, header);
                            if (size == 0) {
                                longField4 = null;
                                break;
                            }
                            Trace.zzb(in, size, 8);
                            longField4 = in.readLong();
                            break;
                        }
                        case 5: {
                            // Same pattern with width 4 for the float; since zza writes no id 5, a
                            // zzpl written by zza comes back with this Float null.
                            int size = Trace.readSize(in, header);
                            if (size == 0) {
                                floatField5 = null;
                                break;
                            }
                            Trace.zzb(in, size, 4);
                            floatField5 = in.readFloat();
                            break;
                        }
                        case 6:
                            stringField6 = Trace.createString(in, header);
                            break;
                        case 7:
                            stringField7 = Trace.createString(in, header);
                            break;
                        case 8: {
                            int size = Trace.readSize(in, header);
                            if (size == 0) {
                                doubleField8 = null;
                                break;
                            }
                            // Width 8 for the double matches the width 8 that zza puts in the id 8
                            // header.
                            Trace.zzb(in, size, 8);
                            doubleField8 = in.readDouble();
                            break;
                        }
                        default:
                            Trace.skipUnknownField(in, header);
                    }
                }
                Trace.ensureAtEnd(in, end);
                // Argument order follows ids 1 to 8, the same ids zza writes apart from 5.
                return new zzpl(intField1, stringField2, longField3, longField4, floatField5, stringField6, stringField7, doubleField8);
            }
            default: {
                // Reached for any class id outside 0 to 5. Ids 1, 13, 17, 19, 20, 24 and 33 have
                // no case here and are skipped like any other unknown id.
                int end = Trace.validateObjectHeader(in);
                boolean boolField10 = false;
                int intField15 = 0;
                boolean boolField18 = false;
                boolean boolField28 = false;
                int intField32 = 0;
                int intField38 = 0;
                long longField6 = 0L;
                long longField7 = 0L;
                long longField14 = 0L;
                long longField22 = 0L;
                long longField29 = 0L;
                long longField34 = 0L;
                long longField37 = 0L;
                // Ids 25, 26, 31 and 36 default to the empty string rather than null, while the
                // other string fields default to null when absent.
                String stringField25 = "";
                String stringField26 = "";
                String stringField31 = "";
                String stringField36 = "";
                String stringField2 = null;
                String stringField3 = null;
                String stringField4 = null;
                String stringField5 = null;
                String stringField8 = null;
                String stringField12 = null;
                Boolean booleanField21 = null;
                ArrayList<String> stringList23 = null;
                String stringField27 = null;
                String stringField35 = null;
                // Not every default is zero: id 30 defaults to 100, ids 9 and 16 to true, and id
                // 11 to -2147483648, the value of Integer.MIN_VALUE widened to long, so a parcel
                // lacking these ids yields these values.
                int intField30 = 100;
                boolean boolField9 = true;
                boolean boolField16 = true;
                long longField11 = -2147483648L;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2:
                            stringField2 = Trace.createString(in, header);
                            break;
                        case 3:
                            stringField3 = Trace.createString(in, header);
                            break;
                        case 4:
                            stringField4 = Trace.createString(in, header);
                            break;
                        case 5:
                            stringField5 = Trace.createString(in, header);
                            break;
                        case 6:
                            longField6 = Trace.readLong(in, header);
                            break;
                        case 7:
                            longField7 = Trace.readLong(in, header);
                            break;
                        case 8:
                            stringField8 = Trace.createString(in, header);
                            break;
                        case 9:
                            boolField9 = Trace.readBoolean(in, header);
                            break;
                        case 10:
                            boolField10 = Trace.readBoolean(in, header);
                            break;
                        case 11:
                            longField11 = Trace.readLong(in, header);
                            break;
                        case 12:
                            stringField12 = Trace.createString(in, header);
                            break;
                        case 14:
                            longField14 = Trace.readLong(in, header);
                            break;
                        case 15:
                            intField15 = Trace.readInt(in, header);
                            break;
                        case 16:
                            boolField16 = Trace.readBoolean(in, header);
                            break;
                        case 18:
                            boolField18 = Trace.readBoolean(in, header);
                            break;
                        // The default branch sits mid-switch but still catches only ids with no
                        // case label; its break keeps it from falling into case 21.
                        default:
                            Trace.skipUnknownField(in, header);
                            break;
                        case 21: {
                            // An optional Boolean carried as a 4-byte int: size 0 gives null,
                            // otherwise any nonzero int reads as true, so 1 and 5 both give true
                            // and only 0 gives false.
                            int size = Trace.readSize(in, header);
                            if (size == 0) {
                                booleanField21 = null;
                                break;
                            }
                            Trace.zzb(in, size, 4);
                            booleanField21 = in.readInt() != 0;
                            break;
                        }
                        case 22:
                            longField22 = Trace.readLong(in, header);
                            break;
                        case 23: {
                            // Size 0 gives null; otherwise createStringArrayList reads the list
                            // and the position is set to position plus size, as in the byte array
                            // case.
                            int size = Trace.readSize(in, header);
                            int position = in.dataPosition();
                            if (size == 0) {
                                stringList23 = null;
                                break;
                            }
                            stringList23 = in.createStringArrayList();
                            in.setDataPosition(position + size);
                            break;
                        }
                        case 25:
                            stringField25 = Trace.createString(in, header);
                            break;
                        case 26:
                            stringField26 = Trace.createString(in, header);
                            break;
                        case 27:
                            stringField27 = Trace.createString(in, header);
                            break;
                        case 28:
                            boolField28 = Trace.readBoolean(in, header);
                            break;
                        case 29:
                            longField29 = Trace.readLong(in, header);
                            break;
                        case 30:
                            intField30 = Trace.readInt(in, header);
                            break;
                        case 31:
                            stringField31 = Trace.createString(in, header);
                            break;
                        case 32:
                            intField32 = Trace.readInt(in, header);
                            break;
                        case 34:
                            longField34 = Trace.readLong(in, header);
                            break;
                        case 35:
                            stringField35 = Trace.createString(in, header);
                            break;
                        case 36:
                            stringField36 = Trace.createString(in, header);
                            break;
                        case 37:
                            longField37 = Trace.readLong(in, header);
                            break;
                        case 38:
                            // Case 38 is last, so it needs no break; adding a case after it would
                            // need one to avoid falling through.
                            intField38 = Trace.readInt(in, header);
                    }
                }

                Trace.ensureAtEnd(in, end);
                // Arguments go in ascending id order from 2 to 38, 31 values in all, so a new
                // field must be placed by its id in both the switch and this call.
                return new zzr(stringField2, stringField3, stringField4, stringField5, longField6, longField7, stringField8, boolField9, boolField10, longField11, stringField12, longField14, intField15, boolField16, boolField18, booleanField21, longField22, stringList23, stringField25, stringField26, stringField27, boolField28, longField29, intField30, stringField31, intField32, longField34, stringField35, stringField36, longField37, intField38);
            }
        }
    }
}
