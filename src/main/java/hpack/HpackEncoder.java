/*
 * Encodes header entries into HPACK bytes written to output. encodeHeaders looks each entry up in
 * the static table y5.d_2 and in the dynamic table, then emits an indexed reference, an
 * indexed-name literal or a new literal. Strings go through writeString and every integer through
 * encodeInteger. The dynamic table is a y5.b_2 array filled from its end toward the front, and add
 * with evict keeps the summed entry sizes within maxTableSize.
 */
package hpack;

import java.io.EOFException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;

public final class HpackEncoder {
    public Serializable dynamicTable;
    public boolean emitDynamicTableSizeChange;
    /**
     * Slot just before the newest entry. Live entries occupy headIndex+1 through the array end,
     * with the oldest entry last.
     */
    public int headIndex;
    public int minTableSize;
    public Object output;
    public int maxTableSize = 0;
    /**
     * Sum of the c sizes of all stored entries.
     */
    public int tableLength = 0;
    public int entryCount = 0;
    public boolean centerCrop;
    public int centerCropGravity;

    public void add(y5.b_2 headerEntry) {
        int i = this.maxTableSize;
        // An entry larger than maxTableSize empties the table and is not stored. Otherwise the
        // excess is evicted first: for example, tableLength 90, c 20 and max 100 evicts at least
        // 10.
        int i2 = headerEntry.c;
        if (i2 > i) {
            Arrays.fill((y5.b_2[]) this.dynamicTable, (Object) null);
            this.headIndex = ((y5.b_2[]) this.dynamicTable).length - 1;
            this.entryCount = 0;
            this.tableLength = 0;
            return;
        }
        evict(this.tableLength + i2 - i);
        int i3 = this.entryCount + 1;
        Serializable serializable = this.dynamicTable;
        // When the array is full it doubles, and the old entries are copied into the second half.
        // For example, a full array of length 8 moves its entries to slots 8–15, and headIndex
        // becomes 7.
        if (i3 > ((y5.b_2[]) serializable).length) {
            y5.b_2[] headerEntryArr = new y5.b_2[((y5.b_2[]) serializable).length * 2];
            Serializable serializable2 = this.dynamicTable;
            System.arraycopy(serializable2, 0, headerEntryArr, ((y5.b_2[]) serializable2).length, ((y5.b_2[]) serializable2).length);
            this.headIndex = ((y5.b_2[]) this.dynamicTable).length - 1;
            this.dynamicTable = headerEntryArr;
        }
        int i4 = this.headIndex;
        this.headIndex = i4 - 1;
        ((y5.b_2[]) this.dynamicTable)[i4] = headerEntry;
        this.entryCount++;
        this.tableLength += i2;
    }

    // Drops entries from the tail of the dynamic table until at least i bytes are freed.
    public void evict(int i) {
        if (i > 0) {
            int length = ((y5.b_2[]) this.dynamicTable).length - 1;
            int i3 = 0;
            int i4;
            while (true) {
                i4 = this.headIndex;
                if (length < i4 || i <= 0) {
                    break;
                }
                int i2 = ((y5.b_2[]) this.dynamicTable)[length].c;
                i -= i2;
                this.tableLength -= i2;
                this.entryCount--;
                i3++;
                length--;
            }
            Serializable serializable = this.dynamicTable;
            // Moves the surviving entries toward the tail over the freed slots, then nulls the
            // vacated front. For example, with entries at 5–7 and headIndex 4, evicting one entry
            // shifts slots 5–6 to 6–7, nulls slot 5 and sets headIndex to 5.
            System.arraycopy(serializable, i4 + 1, serializable, i4 + 1 + i3, this.entryCount);
            Serializable serializable2 = this.dynamicTable;
            Arrays.fill((y5.b_2[]) serializable2, this.headIndex + 1, this.headIndex + 1 + i3, (Object) null);
            this.headIndex += i3;
        }
    }

    public void setWidth(int i) {
        // Zero is accepted; the value becomes the new maxTableSize.
        if (i < 0) {
            throw new IllegalArgumentException("Width must be positive number or 0.");
        }
        this.maxTableSize = i;
        this.headIndex = 750;
    }

    // Writes a string literal, Huffman-coded when that is shorter than the raw bytes.
    public void writeString(D5.h byteString) {
        y5.x_2.d.getClass();
        long j = 0L;
        int i = 0;
        long huffmanBits = 0L;
        // Sums the code lengths from y5.x_2.c to get the total Huffman bit count.
        for (int i3 = 0; i3 < byteString.l(); i3++) {
            int symbol = byteString.g(i3) & 255;
            huffmanBits += (long) y5.x_2.c[symbol];
        }
        int l = byteString.l();
        D5.e bufferSink = (D5.e) this.output;
        // The bit count is rounded up to whole bytes, so 13 bits count as 2. The coded form is
        // used only when it is strictly shorter than the raw string.
        if (((int) ((huffmanBits + 7L) >> 3)) < l) {
            D5.e encoded = new D5.e();
            y5.x_2.d.getClass();
            int i4 = 0;
            for (; i < byteString.l(); i++) {
                int g = byteString.g(i) & 255;
                int code = y5.x_2.b[g];
                byte b = y5.x_2.c[g];
                // j accumulates codes and i4 counts the pending bits. Each full byte is emitted
                // from the top of the accumulator.
                j = (j << b) | code;
                i4 += b;
                while (i4 >= 8) {
                    i4 -= 8;
                    encoded.v((int) (j >> i4));
                }
            }
            if (i4 > 0) {
                // Leftover bits are padded with ones: with i4 of 3, the bits shift left by 5 and
                // are OR-ed with 31.
                encoded.v((int) ((j << (8 - i4)) | (255 >>> i4)));
            }
            Object companion = D5.h.s;
            byte[] bytes;
            try {
                // the read may throw an EOFException it does not declare
                if (false) {
                    throw new EOFException();
                }
                bytes = encoded.i(encoded.q);
            } catch (EOFException e) {
                throw new AssertionError(e);
            }
            byteString = new D5.h(bytes);
            // The length uses a 7-bit prefix, and flag 128 marks a Huffman string; raw strings
            // carry flag 0.
            encodeInteger(byteString.p.length, 127, 128);
        } else {
            encodeInteger(byteString.l(), 127, 0);
        }
        bufferSink.getClass();
        byteString.p(bufferSink);
    }

    public void encodeHeaders(ArrayList arrayList) {
        int i;
        int i2;
        if (this.emitDynamicTableSizeChange) {
            // A recorded smaller size is emitted before the current maximum, both with a 5-bit
            // prefix and flag 32. Resetting minTableSize to MAX_VALUE lets the next pending change
            // record a fresh minimum.
            int i4 = this.minTableSize;
            if (i4 < this.maxTableSize) {
                encodeInteger(i4, 31, 32);
            }
            this.emitDynamicTableSizeChange = false;
            this.minTableSize = Integer.MAX_VALUE;
            encodeInteger(this.maxTableSize, 31, 32);
        }
        int size = arrayList.size();
        for (int i5 = 0; i5 < size; i5++) {
            y5.b_2 headerEntry = (y5.b_2) arrayList.get(i5);
            D5.h byteString = headerEntry.a.n();
            Integer num = (Integer) y5.d_2.b.get(byteString);
            D5.h byteString2 = headerEntry.b;
            if (num != null) {
                int staticIndex = num;
                // i2 is the 1-based index of a matching name and i the index of a full
                // name-and-value match; -1 means no match.
                i2 = staticIndex + 1;
                i = -1;
                // Values are checked only for static positions 2 through 7, at the mapped slot and
                // at the slot after it.
                if (i2 > 1 && i2 < 8) {
                    y5.b_2[] staticTable = y5.d_2.a;
                    if (t5.a_2.i(staticTable[staticIndex].b, byteString2)) {
                        i = i2;
                    } else if (t5.a_2.i(staticTable[i2].b, byteString2)) {
                        i = staticIndex + 2;
                    }
                }
            } else {
                i = -1;
                i2 = -1;
            }
            if (i == -1) {
                // Scans from the newest entry onward. Slot headIndex+1 maps to index static length
                // + 1, and a name-only match is kept only when no static name was found.
                int i7 = this.headIndex + 1;
                int length = ((y5.b_2[]) this.dynamicTable).length;
                for (; i7 < length; i7++) {
                    if (t5.a_2.i(((y5.b_2[]) this.dynamicTable)[i7].a, byteString)) {
                        if (t5.a_2.i(((y5.b_2[]) this.dynamicTable)[i7].b, byteString2)) {
                            i = i7 - this.headIndex + y5.d_2.a.length;
                            break;
                        }
                        if (i2 == -1) {
                            i2 = i7 - this.headIndex + y5.d_2.a.length;
                        }
                    }
                }
            }
            // A full match is written as one index with flag 128. No name match writes flag 64
            // followed by both strings and stores the entry. A name-only match writes the name
            // index plus the value.
            if (i != -1) {
                encodeInteger(i, 127, 128);
            } else if (i2 == -1) {
                ((D5.e) this.output).v(64);
                writeString(byteString);
                writeString(byteString2);
                add(headerEntry);
            } else {
                D5.h byteString3 = y5.b_2.d;
                byteString.getClass();
                // names with this prefix, except y5.b_2.i, are written without indexing
                if (byteString.k(byteString3, byteString3.p.length) && !y5.b_2.i.equals(byteString)) {
                    encodeInteger(i2, 15, 0);
                    writeString(byteString2);
                } else {
                    encodeInteger(i2, 63, 64);
                    writeString(byteString2);
                    add(headerEntry);
                }
            }
        }
    }

    // Prefix-coded integer: fits in the prefix bits or continues in 7-bit groups.
    public void encodeInteger(int i, int i2, int i3) {
        D5.e bufferSink = (D5.e) this.output;
        // For example, 10 with prefix 31 and flag 32 fits and is written as 42. For 1337, the
        // writes are 63, then 154 for the low seven bits of 1306 with the continuation flag, then
        // 10.
        if (i < i2) {
            bufferSink.v(i | i3);
            return;
        }
        bufferSink.v(i3 | i2);
        int i4 = i - i2;
        while (i4 >= 128) {
            bufferSink.v(((i4 & 127) | 128));
            i4 >>>= 7;
        }
        bufferSink.v(i4);
    }
}
