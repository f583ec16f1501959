/*
 * Uses reflection to check the int fields of each nested class of R. Each value must have 0x7f as
 * its top byte and be unique. All values in a class must share one second byte that no other class
 * uses, and there must be eight such bytes in all.
 */
package com.ralnerex.science13787;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndOneTypeBytePerClass() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> bytesOfType = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                // Takes bits 16 to 23, so 0x7f030001 gives 0x03.
                bytesOfType.add((id >> 16) & 0xff);
                assertTrue("repeated id " + field.getName(), ids.add(id));
            }
            assertEquals(type.getSimpleName(), 1, bytesOfType.size());
            // Since the set holds exactly one byte, addAll returns false only when another class
            // already used it.
            assertTrue("shared type byte " + type.getSimpleName(), typeBytes.addAll(bytesOfType));
        }
        assertEquals(8, typeBytes.size());
    }
}
