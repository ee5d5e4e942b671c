/*
 * Tracks per-target change state against a host that must be a TargetSource, which holds target
 * data and a key index. updateTarget marks each key of a visible target as REMOVED or clears its
 * change, indexes the target under the key and keeps any given result; resetTarget swaps in a
 * fresh state and replays the target's keys without results.
 */
package com.wellevex.mymattel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TargetTracker {
  public final TargetTrackerHost host;

  /**
   * Keyed by target id; a missing entry still lets getTarget return the host's data.
   */
  public final Map<Integer, TargetState> targetStates = new HashMap<>();

  public Map<EntryKey, AbstractResult> targetResults = new HashMap<>();

  /**
   * Reverse index from each key to every target id updated with it.
   */
  public Map<EntryKey, Set<Integer>> targetIdsByKey = new HashMap<>();

  public Set<Integer> activeIds = new HashSet<>();

  public TargetTracker(TargetTrackerHost host) {
    this.host = host;
  }

  public final TargetState getOrCreateState(int targetId) {
    TargetState target = this.targetStates.get(Integer.valueOf(targetId));
    if (target == null) {
      target = new TargetState();
      this.targetStates.put(Integer.valueOf(targetId), target);
    } 
    return target;
  }

  public final boolean hasTarget(int targetId) {
    return (getTarget(targetId) != null);
  }

  public final TargetData getTarget(int targetId) {
    TargetState state = this.targetStates.get(Integer.valueOf(targetId));
    // Returns null while the target's state is pending, even if the host holds data for it.
    return ((state == null || !state.isPending()) ? ((TargetSource) this.host).targetDataById.get(Integer.valueOf(targetId)) : null);
  }

  public final boolean hasPendingKey(int targetId, EntryKey key) {
    return ((TargetSource) this.host).keyIndex.keysForTarget(targetId).keys.contains(key);
  }

  public final void updateTarget(int targetId, EntryKey key, AbstractResult change) {
    if (!hasTarget(targetId))
      return; 
    TargetState state = getOrCreateState(targetId);
    // A key still listed for the target is marked REMOVED; otherwise any recorded change for it is
    // dropped, and either way the state is flagged as changed.
    if (hasPendingKey(targetId, key)) {
      Record.TargetUpdateKind kind;
      kind = Record.TargetUpdateKind.REMOVED;
      state.hasChanges = true;
      state.changes.put(key, kind);
    } else {
      state.hasChanges = true;
      state.changes.remove(key);
    } 
    Set<Integer> set = this.targetIdsByKey.get(key);
    if (set == null) {
      set = new HashSet<>();
      this.targetIdsByKey.put(key, set);
    } 
    set.add(Integer.valueOf(targetId));
    if (change != null)
      this.targetResults.put(key, change); 
  }

  public final void resetTarget(int targetId) {
    ListUtils.checkState((this.targetStates.get(Integer.valueOf(targetId)) != null && !this.targetStates
        .get(Integer.valueOf(targetId)).isPending()), "Should only reset active targets");
    this.targetStates.put(Integer.valueOf(targetId), new TargetState());
    for (EntryKey key : ((TargetSource) this.host).keyIndex.keysForTarget(targetId))
      updateTarget(targetId, key, null); 
  }

  public interface TargetTrackerHost {}
}
