/*
 * Registers the app's shared preferences file with Android's backup service through one
 * SharedPreferencesBackupHelper, so the settings saved there are backed up and restored.
 * BackupAgentHelper needs API 8, hence the TargetApi.
 */
package com.lansavik.makemotivator;

import android.annotation.TargetApi;
import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.FROYO)
public class ApplicationBackupAgent extends BackupAgentHelper
{
    @Override
    public void onCreate ()
    {
        super.onCreate();
        this.addHelper("com.lansavik.makemotivator.backupstore.preferences",
                       new SharedPreferencesBackupHelper(this, "com.lansavik.makemotivator.preferences"));
    }
}
