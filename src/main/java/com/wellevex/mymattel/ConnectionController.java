/*
 * Contract for a controller that can be started and reset, holds a config, and keeps an indexed
 * list of SortableItem2 subchannels that can be updated, removed by value or index, or looked up
 * by address or iy groups.
 */
package com.wellevex.mymattel;

import java.util.List;

public interface ConnectionController {
    void start();

    void reset();

    void setConfig(lb config);

    lb getConfig();

    void updateSubchannel(SortableItem2 protoMessage, lb subchannelConfig);

    void removeSubchannel(SortableItem2 subchannel);

    SortableItem2 removeSubchannelAt(int index);

    SortableItem2 getSubchannel(int index);

    List<SortableItem2> getSubchannels();

    List<SortableItem2> getSubchannelsFor(Address2 address);

    List<SortableItem2> findSubchannels(iy equivalentAddressGroup);

    List<SortableItem2> findAllSubchannels(Iterable<iy> addrs);
}
