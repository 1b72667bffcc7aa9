/*
 * Filters files by extension for listing.
 */
package de.brameria.android.grades.fileSelector;

import java.io.File;

public class FileUtils {
	public static final String FILTER_ALLOW_ALL="*.*"; 
	
	/**
	 * Directories and "*.*" always pass; otherwise the lowercased text from the last dot must
	 * equal filter, so "A.TXT" matches ".txt" and names without a dot fail.
	 */
	public static boolean accept (File file, String filter) {
		boolean allow = true;
		if ((filter.compareTo (FILTER_ALLOW_ALL) != 0) && (!file.isDirectory())) {
			int end = file.getName ().lastIndexOf ('.');
			if (end == -1) {
				allow = false;
			} else {
				String ext = file.getName ().substring (end).toLowerCase ();
				if (ext.compareTo (filter) != 0) {
					allow = false;
				}
			}			
		}					
		return allow;
	}
}
