// Stage of the in-app update APK download, in the order AppUpdateProgress.statusText switches on: connect, download, verify SHA-256, open the installer.
package unnamed;

public enum DownloadStatus {
   CONNECTING,
   DOWNLOADING,
   VERIFYING,
   INSTALLING;
}
