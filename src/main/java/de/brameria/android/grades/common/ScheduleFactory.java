/*
 * Returns a new SQLScheduleDAO, and so a new SqlWrapper connection request, per call.
 */
package de.brameria.android.grades.common;

public class ScheduleFactory {
    public static ISchedule getInstance() {
        return new SQLScheduleDAO();
    }
}
