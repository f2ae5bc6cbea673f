/*
 * Tests how the enumerators parse names. Retired data-type names map to their replacements and
 * DBMS types. The case rules and extra values of the Boolean, yes-no, COBOL usage and entry
 * property type enumerators are checked as well.
 */
package com.elnetec.FDM.sharedClasses.datamodel.enumerators;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elnetec.FDM.sharedClasses.entryholder.EntryPropertyType_ENUM;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

class EnumeratorsTest
{
    @Test
    void dataTypeNamesMapToTheirReplacementsAndDbmsTypes()
    {
        // The old name MS_ACCESS_FILE parses to MS_ACCESS, which lists both names among its type
        // names.
        assertSame(DataType_ENUM.MS_ACCESS, DataType_ENUM.parse("MS_ACCESS_FILE"));
        assertEquals(new HashSet<String>(Arrays.asList("MS_ACCESS", "MS_ACCESS_FILE")), DataType_ENUM.MS_ACCESS.getTypeNames());
        assertSame(DataType_ENUM.MS_EXCEL, DataType_ENUM.parse("MS_EXCEL_FILE"));
        assertSame(DataType_ENUM.EXTERNAL_METADATA, DataType_ENUM.parse("XML_OTHER"));

        assertSame(DBMSType_ENUM.DB2, DataType_ENUM.parse("DB2MVS4").getDBMSType());
        assertSame(DBMSType_ENUM.MS_SQL_SERVER, DataType_ENUM.MS_SQL_7.getDBMSType());
        assertSame(DBMSType_ENUM.DERBY, DataType_ENUM.DERBY.getDBMSType());
        // Not every data type has a DBMS type; a flat file has none.
        assertNull(DataType_ENUM.FLATFILE.getDBMSType());
        // Data-type names are case sensitive, unlike Boolean_ENUM, which accepts false in lower
        // case.
        assertThrows(IllegalArgumentException.class, () -> DataType_ENUM.parse("oracle"));
    }

    @Test
    void otherEnumeratorsParseByTheirOwnRules()
    {
        assertSame(Boolean_ENUM.TRUE, Boolean_ENUM.parse("TRUE"));
        assertSame(Boolean_ENUM.FALSE, Boolean_ENUM.parse("false"));

        assertSame(YesNo_ENUM.Y, YesNo_ENUM.parse("y"));
        // y and YES parse to two distinct constants, and both report isYes.
        assertSame(YesNo_ENUM.Yes, YesNo_ENUM.parse("YES"));
        assertTrue(YesNo_ENUM.parse("y").isYes() && YesNo_ENUM.parse("yes").isYes());
        assertFalse(YesNo_ENUM.parse("No").isYes());

        // The usage clause starts with a space, and character usage has an empty clause.
        assertEquals(" USAGE IS COMP-3", COBOLUsage_ENUM.parse("Packed").getUsageClause());
        assertEquals("", COBOLUsage_ENUM.CHARACTER.getUsageClause());
        assertThrows(IllegalArgumentException.class, () -> COBOLUsage_ENUM.parse("Packed (COMP-3)"));

        assertSame(EntryPropertyType_ENUM.EDITABLE, EntryPropertyType_ENUM.parse(2));
        // The numeric parse accepts 2 but refuses 3 with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> EntryPropertyType_ENUM.parse(3));
    }
}
