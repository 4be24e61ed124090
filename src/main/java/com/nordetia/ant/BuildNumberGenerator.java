/*
 * Ant task that bumps a build counter kept in a properties file relative to the working directory,
 * writing 1 on the first run, and stamps today's date beside it. Any failure is printed rather
 * than rethrown, so the build carries on.
 */
package com.nordetia.ant;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.util.Date;
import java.util.PropertyResourceBundle;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

public class BuildNumberGenerator extends Task {

	@Override
	public void execute() throws BuildException {
		super.execute();
		
		System.out.println("Generating build number");
		
		try {
			FileWriter fw;
			File f = new File(BuildNumberConstants.BUILD_NUMBER_FILE);
			if (!f.exists()) {
				f.createNewFile();
				fw = new FileWriter(f);
				fw.append(BuildNumberConstants.BUILD_NUMBER_PROPERTY + "=1\r\n");
			} else {
				// The old value must be read before the writer is opened, since FileWriter
				// truncates the file.
				PropertyResourceBundle properties = new PropertyResourceBundle(new FileInputStream(f));
				Integer build = Integer.parseInt(properties.getString(BuildNumberConstants.BUILD_NUMBER_PROPERTY));
				fw = new FileWriter(f);
				// For example build=7 is rewritten as build=8.
				fw.append(BuildNumberConstants.BUILD_NUMBER_PROPERTY + "=" + (build + 1) + "\r\n");
			}
			
			fw.append(BuildNumberConstants.BUILD_DATE_PROPERTY + "=" + BuildNumberConstants.DATE_FORMATTER.format(new Date()) + "\r\n");
			
			fw.flush();
			fw.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
