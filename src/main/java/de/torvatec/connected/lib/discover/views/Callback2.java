package de.torvatec.connected.lib.discover.views;

/**
 * Generic callback interface.
 */
public interface Callback2 {

   /**
    * Single action with no input and no result; implementers decide what runs.
    */
   void execute();
}
