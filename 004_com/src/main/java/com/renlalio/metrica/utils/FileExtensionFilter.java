/*
 * Accepts names ending in a dot plus the extension, so "txt" matches "a.txt" but not "atxt".
 */
package com.renlalio.metrica.utils;

import java.io.File;
import java.io.FilenameFilter;

public class FileExtensionFilter implements FilenameFilter {
  private String extension;

  public FileExtensionFilter(String ext) {
    this.extension = ('.' + ext);
  }

  public boolean accept(File dir, String name) {
    return (name.endsWith(extension));
  }
}
