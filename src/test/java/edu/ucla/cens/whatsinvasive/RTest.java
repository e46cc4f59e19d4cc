/*
 * Checks by reflection that each nested class of R except attr holds int ids sharing the package
 * byte 0x7f. Within a class, ids share one type byte that no other class uses. Their low 16-bit
 * entries must run from 0 to n−1 without repeats, and exactly ten classes must be checked.
 */
package edu.ucla.cens.whatsinvasive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    @Test
    public void idsFormOneResourceTable() throws IllegalAccessException {
        Map<Integer, String> classOfType = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            String name = type.getSimpleName();
            if (name.equals("attr")) {
                continue;
            }
            Field[] fields = type.getDeclaredFields();
            assertTrue(name + " has no ids", fields.length > 0);
            // The first field fixes the class's type byte: id 0x7f030002 gives type byte 0x03 and
            // entry 2.
            int typeByte = (fields[0].getInt(null) >>> 16) & 0xff;
            // put returns any class already stored under that byte, so a non-null result means two
            // classes collide.
            assertNull(name + " shares its type byte", classOfType.put(typeByte, name));
            BitSet entries = new BitSet();
            for (Field field : fields) {
                String where = name + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(where + " package byte", 0x7f, id >>> 24);
                assertEquals(where + " type byte", typeByte, (id >>> 16) & 0xff);
                int entry = id & 0xffff;
                assertFalse(where + " repeats entry " + entry, entries.get(entry));
                entries.set(entry);
            }
            // With no repeats, the first clear bit equals the field count only when the entries
            // fill 0 to n−1 with no gap.
            assertEquals(name + " entries have a gap", fields.length, entries.nextClearBit(0));
        }
        // Because attr is skipped, this counts only the other nested classes.
        assertEquals(10, classOfType.size());
    }
}
