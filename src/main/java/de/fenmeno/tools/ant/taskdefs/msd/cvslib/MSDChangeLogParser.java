package de.fenmeno.tools.ant.taskdefs.msd.cvslib;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.taskdefs.cvslib.CVSEntry;

/**
 * Gathers the lines of cvs log output into change log entries.
 */
class MSDChangeLogParser {
    /**
     * Keyed by time, author and comment, so a commit over several files becomes one entry.
     */
    private final LinkedHashMap<String, CVSEntry> entries = new LinkedHashMap<>();
    private String file, revision, author, comment;
    private Date date;

    /** Process one line of cvs log output; comment is null outside one. */
    public void stdout(String line) {
        if (comment != null) {
            // Exactly 28 dashes separate revisions and equals end a file; either closes the
            // comment.
            if (line.matches("-{28}|=+")) {
                entries.computeIfAbsent(date.getTime() + author + ";" + comment,
                    k -> new CVSEntry(date, author, comment.trim())).addFile(file, revision);
                comment = null;
            } else if (!comment.isEmpty() || !line.startsWith("branches:")) {
                comment += line + "\n";
            }
        } else if (line.startsWith("Working file: ")) {
            file = line.substring(14);
        } else if (line.startsWith("revision ")) {
            revision = line.substring(9);
        } else if (line.startsWith("date: ")) {
            // Parsing stops after the first zone, so the appended +0000 applies only when cvs gave
            // none.
            String[] fields = line.split(";");
            // newer cvs gives an offset first
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z").parse(
                fields[0].substring(6).replace('/', '-') + " +0000", new ParsePosition(0));
            if (date == null) {
                throw new BuildException(line);
            }
            author = fields[1].trim().substring(8);
            comment = "";
        }
    }

    /** The change log entries in the order first seen. */
    CVSEntry[] getEntrySetAsArray() {
        return entries.values().toArray(new CVSEntry[0]);
    }
}
