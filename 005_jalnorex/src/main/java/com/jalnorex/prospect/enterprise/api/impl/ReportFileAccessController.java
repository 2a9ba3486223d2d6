package com.jalnorex.prospect.enterprise.api.impl;

import java.util.HashSet;
import java.util.Set;

/**
 * Guards the CSV file of a report task while it is being generated: a thread that locks the CSV
 * file of a task waits until no other thread holds it, and holds it until it releases it. The
 * key is the task id together with the name of its data source (null for the local one).
 */
public final class ReportFileAccessController
{
  private static final ReportFileAccessController _instance = new ReportFileAccessController();

  /** Keys of the CSV files locked at this moment. */
  private final Set _lockedCsvFiles = new HashSet();

  private ReportFileAccessController()
  {
  }

  public static ReportFileAccessController getInstance()
  {
    return _instance;
  }

  /**
   * Locks the CSV file of a task, waiting while another thread holds it.
   */
  public synchronized void lockCSVFile(int taskId, String dataSourceName) throws InterruptedException
  {
    // The key joins the task id and data source name with "@"; task 7 on the local data source
    // (null) gives "7@null".
    String key = key(taskId, dataSourceName);
    // A loop rather than an if: notifyAll wakes waiters for every key, so each thread rechecks its
    // own key after waking.
    while (_lockedCsvFiles.contains(key)) {
      wait();
    }
    _lockedCsvFiles.add(key);
  }

  /**
   * Releases the CSV file of a task and wakes the threads waiting for it.
   */
  public synchronized void releaseCSVFile(int taskId, String dataSourceName)
  {
    _lockedCsvFiles.remove(key(taskId, dataSourceName));
    // notifyAll rather than notify, because waiters for different keys share this one monitor and
    // a single wake-up could reach one whose key is still held.
    notifyAll();
  }

  private static String key(int taskId, String dataSourceName)
  {
    return taskId + "@" + dataSourceName;
  }
}
