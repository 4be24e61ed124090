/*
 * Tests the Ant build by running build.xml's default target in-process and reading back the
 * build-number file it writes, with that file deleted before and after each test.
 */
package com.nordetia.ant;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Date;

import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BuildNumberGeneratorTest {

	private final File file = new File(BuildNumberConstants.BUILD_NUMBER_FILE);

	@Before
	@After
	public void delete() {
		file.delete();
	}

	private String run() throws Exception {
		Project project = new Project();
		project.init();
		ProjectHelper.configureProject(project, new File("build.xml"));
		project.executeTarget(project.getDefaultTarget());
		// Decodes with the platform charset, so the CRLF line endings are compared as written.
		return new String(Files.readAllBytes(file.toPath()));
	}

	@Test
	public void countsBuildsWithTodaysDate() throws Exception {
		String date = "date=" + BuildNumberConstants.DATE_FORMATTER.format(new Date()) + "\r\n";
		assertEquals("build=1\r\n" + date, run());
		assertEquals("build=2\r\n" + date, run());
	}

	@Test
	public void leavesBuildThatIsNotANumber() throws Exception {
		// A non-numeric counter must be left untouched, with no date line added.
		Files.write(file.toPath(), "build=x\r\n".getBytes());
		assertEquals("build=x\r\n", run());
	}
}
