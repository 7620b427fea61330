/*
 * Declares one accessor returning the TaskResult an implementation holds.
 */
package app.parcel;

import app.tasks.TaskResult;

public interface ResultHolder {

	TaskResult getResult();
}
