package de.fenmeno.tools.ant.taskdefs.msd;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Returns the hostname of the computer this build runs on.  Saves the
 * hostname in the property specified with the property attribute.
 */
public class Hostname extends Task {
    private String property;
    /**
     * Check and execute
     * @exception org.apache.tools.ant.BuildException on error
     */
    public void execute() throws BuildException {
        // Null means the property attribute was never given, so the build fails before any lookup
        // is tried.
        if (property == null) {
            throw new BuildException("property missing");
        }
        try {
            getProject()
                .setProperty(property,
                             InetAddress.getLocalHost().getHostName());
        } catch (UnknownHostException e) {
            // Wrapped so an unresolvable local host stops the build instead of leaving the
            // property unset.
            throw new BuildException(e);
        }
    }

    /**
     * The name of the property to hold the hostname.
     */
    public void setProperty(String property) {
        this.property = property;
    }

}
