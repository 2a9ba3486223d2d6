/*
 * Command-line tool that prints build metadata from JAR manifests found under the directory named
 * by the virtuo.home system property. It first scans plain jars in lib, then every .ear, .sar and
 * .war in the deploy_core directory. For each archive it prints the manifest's Build Info section.
 * For archives other than wars, it also copies each nested .jar entry to a temporary file so that
 * entry's manifest can be read too. Matches go to standard output, and archives without Build Info
 * go to standard error.
 */
package com.valvalia.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;

public class VersionCheck {	
	private static final String VIRTUO_HOME = System.getProperty("virtuo.home");
	private static final FilenameFilter JAR_FILTER;
	private static final FilenameFilter EAR_FILTER;
	private static final FilenameFilter SAR_FILTER;
	private static final FilenameFilter WAR_FILTER;
	
	static {
		// Runs before main; a missing or blank virtuo.home ends the JVM with status 1, since every
		// scanned path is built from it.
		if (VIRTUO_HOME == null || VIRTUO_HOME.trim().length() == 0) {
			System.err.println("System property virtuo.home must be specified");
			System.exit(1);
		}
		JAR_FILTER = new FilenameFilter() {
			public boolean accept(File dir, String name) {
				return name.endsWith(".jar");
			}
		};
		EAR_FILTER = new FilenameFilter() {
			public boolean accept(File dir, String name) {
				return name.endsWith(".ear");
			}
		};
		SAR_FILTER = new FilenameFilter() {
			public boolean accept(File dir, String name) {
				return name.endsWith(".sar");
			}
		};
		WAR_FILTER = new FilenameFilter() {
			public boolean accept(File dir, String name) {
				return name.endsWith(".war");
			}
		};
	}
	
	public static void main(String[] args) {
		printJars(VIRTUO_HOME + "/lib");
		printArs(VIRTUO_HOME + "/as/server/default/deploy_core", EAR_FILTER);
		printArs(VIRTUO_HOME + "/as/server/default/deploy_core", SAR_FILTER);
		printArs(VIRTUO_HOME + "/as/server/default/deploy_core", WAR_FILTER);
	}

	private static void printArs(String dirName, FilenameFilter filter) {
		File dir = new File(dirName);
		String[] ears = dir.list(filter);
		
		for (int i = 0; i < ears.length; i++) {
			printAr(dirName, ears[i]);
		}
	}

	private static void printAr(String dirName, String earName) {
		String path = dirName + "/" + earName;
		
		printJars(path);
	}
	
	private static void extractJar(String jarName) {
		JarFile jar = null;
		ZipEntry entry = null;
		InputStream in = null;
		String baseName = null;
		File extracted = null;
		OutputStream out = null;
		
		try {
			jar = new JarFile(jarName);
			
			for (Enumeration it = jar.entries(); it.hasMoreElements(); ) {
				entry = (ZipEntry) it.nextElement();
				
				// The filter ignores its directory argument, so null is passed and only the entry
				// name's .jar suffix counts.
				if (JAR_FILTER.accept(null, entry.getName())) {
					in = jar.getInputStream(entry);
					baseName = jarName.substring(jarName.lastIndexOf('/'));
					extracted = File.createTempFile(baseName, ".jar");
					out = new FileOutputStream(extracted);
					byte[] buf = new byte[1024];
					int len;
					
					while ((len = in.read(buf)) > 0) {
						out.write(buf, 0, len);
					}
					
					// Both streams are closed before the copy is reopened, so every written byte
					// is on disk when JarFile reads it.
					out.close();
					in.close();
					// The label joins the outer archive path and the entry name, so archive
					// d/a.ear with entry lib/b.jar prints as d/a.ear/lib/b.jar.
					printJar(jarName + '/' + entry.getName(), new JarFile(extracted));
					extracted.delete();
				}				
			}
		}
		catch (IOException e) {
			e.printStackTrace(System.err);
		}
		finally {
			if (jar != null) {
				try {
					jar.close();
				}
				catch (IOException e) {
					e.printStackTrace(System.err);
				}
			}
			if (out != null) {
				try {
					out.close();
				}
				catch (IOException e) {
					e.printStackTrace(System.err);
				}
			}
			if (in != null) {
				try {
					in.close();
				}
				catch (IOException e) {
					e.printStackTrace(System.err);
				}
			}
		}
	}
	
	private static void printJars(String dirName) {
		File dir = new File(dirName);
		
		// A directory is scanned one level deep for .jar files; any other path is treated as a
		// single archive.
		if (dir.isDirectory()) {
			String[] jarNames = dir.list(JAR_FILTER);
			
			for (int i = 0; i < jarNames.length; i++) {
				printJar(dirName, jarNames[i]);
			}
		}
		else {
			JarFile jar = getJarFile(dirName);
			
			if (jar != null) {
				printJar(dirName, jar);
			}
			
			// War archives only get their own manifest printed; other archives also have their
			// nested jars examined.
			if (!WAR_FILTER.accept(null, dirName)) {
				extractJar(dirName);
			}
		}
	}
	
	private static JarFile getJarFile(String dirName, String fileName) {
		return getJarFile(dirName + "/" + fileName);
	}
	
	/**
	 * Returns null instead of throwing when the path cannot be opened as a jar, after reporting
	 * the error, so callers just skip it.
	 */
	private static JarFile getJarFile(String path) {
		try {
			return new JarFile(path);
		}
		catch (IOException e) {
			System.err.println("Failed to read jar " + path + ": " + e);
			
			return null;
		}
	}
	
	private static void printJar(String dirName, String jarName) {
		JarFile jar = getJarFile(dirName, jarName);
		
		if (jar != null) {
			printJar(jar.getName(), jar);
		}
	}
	
	private static void printJar(String jarName, JarFile jar) {
		try {
			Manifest manifest = jar.getManifest();
			
			if (manifest == null) {
				// Manifest does not exist.
				return;
			}

			// Reads the named manifest section Build Info, not the main attributes; a missing
			// attribute appends the text null.
			Attributes attrs = manifest.getAttributes("Build Info");
			StringBuffer buffer = new StringBuffer(128);
			
			buffer.append(jarName);
			buffer.append(" - ");
			
			if (attrs != null) {
				buffer.append("Release: ");
				buffer.append(attrs.getValue("Release"));
				buffer.append(", Built-By: ");
				buffer.append(attrs.getValue("Built-By"));
				buffer.append(", Date: ");
				buffer.append(attrs.getValue("Date"));
				// Produces lines shaped like x.jar - Release: r, Built-By: b, Date: d.
				System.out.println(buffer.toString());
			}
			else {
				buffer.append("No Build Info in Manifest");
				System.err.println(buffer.toString());
			}
		}
		catch (IOException e) {
			System.err.println(e);
		}
	}
}
