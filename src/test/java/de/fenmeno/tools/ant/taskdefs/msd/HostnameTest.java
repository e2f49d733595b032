/*
 * Checks that running target run of hostname.xml sets property host to the local host name.
 */
package de.fenmeno.tools.ant.taskdefs.msd;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.InetAddress;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.Test;

public class HostnameTest {
    @Test
    public void setsHostname() throws Exception {
        Project project = new Project();
        // init registers Ant's default tasks and types before the build file is parsed.
        project.init();
        ProjectHelper.configureProject(project, new File("hostname.xml"));
        project.executeTarget("run");
        assertEquals(InetAddress.getLocalHost().getHostName(), project.getProperty("host"));
    }
}
