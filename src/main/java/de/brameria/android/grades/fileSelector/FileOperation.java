/*
 * Tells the file selector whether to check a target for saving or loading.
 */
package de.brameria.android.grades.fileSelector;

public enum FileOperation {
	SAVE, LOAD;
}
