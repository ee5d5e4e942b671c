package com.wellevex.mymattel;

/**
 * Groups these entry point and marker interfaces into one type; declares no members.
 */
public abstract class BaseComponent implements VerifySmsMarker, ActivityComponentManager.EntryPoint,
        ActivityEntryPointHolder.RegistryEntryPoint, GeneratedComponentMarker {
}
