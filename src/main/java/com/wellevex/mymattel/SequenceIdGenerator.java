/*
 * Hands out IDs whose lowest bit holds the generator ID (0 or 1) and whose other bits count upward
 * in steps of 2.
 */
package com.wellevex.mymattel;

public class SequenceIdGenerator {
    public int generatorId = 0;
    public int targetId = 0;

    public SequenceIdGenerator() {
    }

    public SequenceIdGenerator(int generatorId, int targetId) {
        Preconditions.checkArgument((generatorId & 1) == generatorId, "Generator ID %d contains more than %d reserved bits", Integer.valueOf(generatorId), 1);
        this.generatorId = generatorId;
        setTargetId(targetId);
    }

    public int currentId() {
        return this.generatorId | this.targetId;
    }

    public int nextId() {
        int returnValue = this.targetId;
        // Adding 2 keeps the parity: with targetId 3, this returns 3 and leaves 5.
        this.targetId = returnValue + 2;
        return returnValue;
    }

    public void resetCounter(int target) {
        // An argument of 1 clears the generator bit; any other value restarts the counter at 0.
        if (target == 1) {
            this.generatorId = 0;
        } else {
            this.targetId = 0;
        }
    }

    public void setTargetId(int target) {
        Preconditions.checkArgument((target & 1) == this.generatorId, "Cannot supply target ID from different generator ID");
        this.targetId = target;
    }
}
