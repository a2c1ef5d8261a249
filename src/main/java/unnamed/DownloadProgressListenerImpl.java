/*
 * Turns each progress report into handler messages for its DownloadTask. Message 0 carries a
 * percentage, and message 2 follows a negative total, which also cancels the task. Message 1 marks
 * completion once the file on disk reaches the total size; the task is then cancelled and removed
 * from the service's task map.
 */
package unnamed;

import java.io.File;

class DownloadProgressListenerImpl implements DownloadProgressListener {
    final DownloadTask task;

    DownloadProgressListenerImpl(DownloadTask task) { this.task = task;
    }

    public void updateNotification(int completeSize,int totalSize,File downloadFile) {
        if (totalSize > 0) {
            // The multiplication is done in long so large sizes do not overflow int; e.g. 512 of
            // 2048 gives 51200 / 2048 = 25.
            int percent=(int) (completeSize *100L / totalSize);
            this.task.handler.obtainMessage(0, percent, this.task.info.getNotifyID(), this.task.info).sendToTarget();
        } else if (totalSize == 0) {
            this.task.handler.obtainMessage(0, 0, this.task.info.getNotifyID(), this.task.info).sendToTarget();
        } else {
            this.task.cancel();
            this.task.handler.obtainMessage(2, this.task.info).sendToTarget();
        }
        // Completion is judged by the file's length on disk against the total, separately from the
        // progress message just sent.
        if (totalSize>0&&downloadFile!=null&&totalSize==(int)downloadFile.length()) {
            this.task.cancel();
            task.info.setDownloadFile(downloadFile);
            this.task.handler.obtainMessage(1, 0, this.task.info.getNotifyID(),this.task.info).sendToTarget();
            this.task.services.downloadTasks.remove(this.task.info.getUrl());
            System.out.println("DOWN_COMPLETE ==> totalSize ==> "+totalSize);
        }
    }
}
