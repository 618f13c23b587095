package com.peldatec.client.repository;

import com.peldatec.common.MethodConst;
import com.peldatec.eve.event.EVEvent;
import com.peldatec.eve.event.EVEventImpl;
import com.peldatec.eve.modules.RepositoryUtil;
import com.fbi.util.logging.FBLogger;

import java.io.IOException;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/** The interface to the ObjectRepository (object cache/pool), or OPool. This class
 maps various objects to handle the process of requesting and loading them.
 */

public class ObjectRepository extends RepositoryUtil
{
  public static final int WAIT_LENGTH = 1000;

  private static final Logger LOGGER = FBLogger.getLogger(ObjectRepository.class);
  /**
   * Keyed by getObjectID(). Lookups by int box to Integer, so IDs only match as equal Integers.
   * Registering a second source with the same ID replaces the first, along with its listeners.
   */
  private HashMap<Object, ObjectSource> sources = new HashMap<Object, ObjectSource>();
  private UpdateRequestManager manager;

  public ObjectRepository(UpdateRequestManager manager) {
    setManager(manager);
  }

  public boolean handleEvent(EVEvent event)
  {
    String destMod = event.getDestination().getModule();
    if (destMod == null) {
      return false;
    }
    if (!destMod.equals("objectRepository")) {
      return false;
    }
    String handler = event.getDestination().getHandler();
    if (handler.equals("repositoryUpdate")) {
      // one of the listeners needs updating.
      int recordID = event.getInt("recordID");

      // global broadcast, so request that each of the objects match
      // the recordID be updated.
      for (Map.Entry<Object, ObjectSource> entry : sources.entrySet()) {
        ObjectSource source = entry.getValue();
        if (source.getRecordID() == recordID) {
          requestUpdate(source);
        }
      }
    }
    else if (handler.equals("loadObject")) {
      // the server sent over an object, so set it in the matching source
      Object data = event.get("repositoryData");
      Integer id = event.getIntValue("objectID");
      // A message with no object ID, or for an unregistered source, is ignored but still counts as
      // handled.
      if (id == null) {
        return true;
      }
      ObjectSource source = sources.get(id);
      if (source == null) {
        return true;
      }
      // A null payload leaves any data already held unchanged.
      if (data != null) {
        source.setData(data);
      }
    }
    return true;
  }

  /** Register a source with this repository. 
   *
   * @param source  <code>ObjectSource</code> to register.
   */
  public void registerSource(ObjectSource source)
  {
    sources.put(source.getObjectID(), source);
  }

  /** Convenience method to reduce the amount of boiler-plate code needed to create and
   register an ObjectSource.

   <p>
   Example:
   <blockquote>
   <pre>
   public void loadData(String itemKey, FBDataObject caller) {
      registerSource(OBJECT_ID, RECORD_ID, MethodConst.LOAD_SOMETHING);
      pool.addChangeListener(OBJECT_ID, caller);
      this.itemKey = itemKey;
      data = pool.getData(OBJECT_ID);
   }
   </pre>
   </blockquote>

   * @param objectID    ID of the object
   * @param recordID    ID of the record
   * @param method      the method used to request the object
   * @see com.peldatec.common.MethodConst 
   */
  public final void registerSource(int objectID, int recordID, MethodConst method)
  {
    registerSource(new ObjectSource(objectID, recordID, method.getModuleName(), method.getMethodName()));
  }

  public ObjectSource getSource(int objectID) {
    return sources.get(objectID);
  }

  public void addChangeListener(int objectID, DataChangeListener listener)
  {
    ObjectSource source = sources.get(objectID);
    if (source == null) {
      LOGGER.log(Level.WARN, "Tried to add a listener for an unknown source.  " +
        "Call registerSource() first.  objectID: " + objectID + " listener: " + listener);
      return;
    }
    source.addChangeListener(listener);
    // If data is already present the new listener is notified at once. Otherwise a non-blocking
    // request is sent, which the throttle may drop.
    if (source.getData() == null) {
      requestUpdate(source);
    }
    else {
      listener.dataChanged();
    }
  }

  public void removeChangeListener(int objectID, DataChangeListener listener)
  {
    ObjectSource source = sources.get(objectID);
    if (source == null) {
      return;
    }
    source.removeChangeListener(listener);
  }

  /** This method retrieves the data stored by the ObjectSource of the ID specified.

   <p>
   If the data for that source has not yet been loaded, it is requested
   synchronously (that is, this code will wait while the data is generated and loaded
   into the source).

   @param objectID    the objectID of the ObjectSource
   */
  public Object getData(int objectID)
  {
    ObjectSource source = sources.get(objectID);
    if (source == null) {
      return null;
    }
    Object o = source.getData();
    if (o == null) {
      // Blocks until the manager returns. The result can still be null if no data arrived.
      requestAndWait(source);
      o = source.getData();
    }
    return o;
  }

  /** This method retrieves the data stored by the ObjectSource of the ID specified.
   If the stored data is still in encoded form (a byte array), it is decoded and the
   decoded object is stored back in the source and returned.

   <p>
   If the data for that source has not yet been loaded, it is requested
   synchronously (that is, this code will wait while the data is generated and loaded
   into the source).

   @param objectID    the objectID of the ObjectSource
   */
  public Object getDecodedData(int objectID) throws IOException
  {
    ObjectSource source = sources.get(objectID);
    if (source == null) {
      return null;
    }
    Object o = source.getData();
    if (o == null) {
      requestAndWait(source);
      o = source.getData();
    }
    // Data held as a byte array is decoded once and stored back decoded, so later calls return the
    // object directly.
    if (o instanceof byte[]) {
      o = EVEventImpl.getEncoder().decodeObject((byte[]) o);
      source.setData(o);
    }
    return o;
  }

  /** Synchronously wait for the data requested by the ObjectSource to be loaded.

   @param source    the <code>ObjectSource</code> to wait for.
   */

  private void requestAndWait(ObjectSource source)
  {
    manager.sendAndWaitRequest(source);
  }

  private void requestUpdate(ObjectSource source)
  {
    long thisTime = System.currentTimeMillis();
    long lastTime = source.getTimeOfLastRequest();
    // -1 means this source has never been requested. For example, a last request at 10,000 ms and
    // now 10,600 ms gives 600 < 1000, so the request is skipped.
    if (lastTime != -1) {
      long timeDiff = thisTime - lastTime;
      if (timeDiff < WAIT_LENGTH) {
        return;
      }
    }
    manager.sendRequest(source);
  }

  public UpdateRequestManager getManager()
  {
    return manager;
  }

  public void setManager(UpdateRequestManager manager)
  {
    this.manager = manager;
  }

  public void refreshAll()
  {
    for (Map.Entry<Object, ObjectSource> objectObjectSourceEntry : sources.entrySet()) {
      ObjectSource source = objectObjectSourceEntry.getValue();
      requestUpdate(source);
    }
  }

  public void purgeAll()
  {
    // Only cached data is dropped; registered sources and their listeners stay.
    for (Map.Entry<Object, ObjectSource> objectObjectSourceEntry : sources.entrySet()) {
      ObjectSource source = objectObjectSourceEntry.getValue();
      source.setData(null);
      // it will be requested when needed again
    }
  }

  public void printStats(PrintStream ps)
  {
    int sourceCount = 0;
    int listenerCount = 0;
    for (Map.Entry<Object, ObjectSource> objectObjectSourceEntry : sources.entrySet()) {
      sourceCount++;
      ObjectSource source = objectObjectSourceEntry.getValue();
      listenerCount += source.getListenerCount();
    }
    ps.println("### ObjectRepository contains " + sourceCount + " sources and " + listenerCount + " listeners. ###");
  }
}
