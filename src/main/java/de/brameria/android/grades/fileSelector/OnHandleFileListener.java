/*
 * Receives the path the file selector accepted for saving or loading.
 */
package de.brameria.android.grades.fileSelector;

public interface OnHandleFileListener {
	void handleFile (String filePath);
}
