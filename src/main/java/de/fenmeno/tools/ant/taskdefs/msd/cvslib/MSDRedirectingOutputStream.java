package de.fenmeno.tools.ant.taskdefs.msd.cvslib;

import org.apache.tools.ant.util.LineOrientedOutputStream;

/*** Wrapper that writes each line back to the output handler of the
     MSDChangeLogParser.
*/
class MSDRedirectingOutputStream extends LineOrientedOutputStream {

    /**
     * Every line written to this stream goes to this one parser, in the order it arrives.
     */
    private final MSDChangeLogParser parser;

    /**
     * Construct a MSDRedirectingOutputStream writing to parser.
     */
    public MSDRedirectingOutputStream(MSDChangeLogParser parser) {
        this.parser = parser;
    }

    /**
     * Process the given line.  Delegates the processing to the associated
     * MSDChangeLogParser.
     *
     * @param line   The line to process. Must not be <code>null</code>.
     */
    protected void processLine(String line) {
        // LineOrientedOutputStream calls this once per complete line, with the line terminator
        // already removed.
        parser.stdout(line);
    }
}
