/*
 * Writes cvs log text to a parser through MSDRedirectingOutputStream and checks how its entries
 * are merged and dated.
 */
package de.fenmeno.tools.ant.taskdefs.msd.cvslib;

import static org.junit.Assert.assertArrayEquals;

import org.apache.tools.ant.taskdefs.cvslib.CVSEntry;
import org.junit.Test;

public class MSDChangeLogParserTest {
    @Test
    public void gathersEntries() throws Exception {
        MSDChangeLogParser parser = new MSDChangeLogParser();
        String fix = "\nrevision 1.2\ndate: 2026/12/01 10:00:00; author: ann;\nFix\n";
        // Both Fix blocks get one key, so file b joins ann's entry instead of making another.
        new MSDRedirectingOutputStream(parser).write(("Working file: a" + fix
            + "=\nWorking file: b" + fix + "----------------------------\nrevision 1.1\n"
            + "date: 2026-11-30 09:00:00 +0100; author: bob;\nbranches: 1.1.1;\nInit\n=\n").getBytes());
        CVSEntry[] entries = parser.getEntrySetAsArray();
        // The +0100 offset is parsed before the appended +0000, so 09:00 gives 08:00 UTC,
        // 1796025600000 ms.
        assertArrayEquals(new Object[] {2, "ann", 2, "Init", 1796025600000L},
            new Object[] {entries.length, entries[0].getAuthor(), entries[0].getFiles().size(),
                entries[1].getComment(), entries[1].getDate().getTime()});
    }
}
