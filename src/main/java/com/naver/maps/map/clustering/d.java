/*
 * Maintains a hierarchy of clusters over keyed map positions and reports marker changes for the
 * tiles currently on screen. Leaves sit under clusters, which sit under an empty root, and each
 * node has a zoom range and is indexed at every level of that range. Adds and removes go through
 * the index and re-merge tags up to the root. While any tile is visible they collect changes into
 * a map keyed by node id, which d hands to the notifier. The tile-update method refreshes the
 * visible sets and, after its first call, pairs markers with ancestors for zoom animation.
 */
package com.naver.maps.map.clustering;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.core.util.Pair;

import com.naver.maps.geometry.LatLng;
import com.naver.maps.geometry.MathUtils;
import com.naver.maps.map.TileId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class d<T extends ClusteringKey> {

    // lowest zoom at which clusters are built
    private final int g;

    // zoom given to nodes attached directly to the root cluster
    private final int i;

    // highest zoom at which clusters are built
    private final int h;

    // highest zoom at which leaves are shown
    private final int j;

    /**
     * Neighbour search radius: incremental insertion searches with this value, bulk building with
     * twice it.
     */
    private final double k;

    private final ThresholdStrategy c;

    private final DistanceStrategy d;

    private final PositioningStrategy e;

    private final TagMergeStrategy f;

    // whether zoom changes are reported with leading ids for animation
    private final boolean l;

    // leaf nodes by their key
    private final Map<T, Node> n;

    // spatial index of nodes per zoom range
    private final g m;

    // nodes currently visible, per tile id
    private final LongSparseArray<List<Node>> o;

    // ids of the tiles currently visible
    private final Set<Long> p;

    // root cluster holding the top-level nodes
    private Cluster q;

    // zoom of the last visible tile update
    private int r;

    // next node id
    private int s;

    /**
     * Receives change values, the callback, and the added, removed and updated marker lists.
     */
    private final e<T> b;

    d(@NonNull e<T> updateNotifier,
      @NonNull ThresholdStrategy thresholdStrategy,
      @NonNull DistanceStrategy distanceStrategy,
      @NonNull PositioningStrategy positioningStrategy,
      @NonNull TagMergeStrategy tagMergeStrategy,
      int minZoom, int maxZoom, int rootZoom, int leafMaxZoom, double clusterRadius,
      boolean animated) {
        this.b = updateNotifier;

        this.c = thresholdStrategy;
        this.d = distanceStrategy;
        this.e = positioningStrategy;
        this.f = tagMergeStrategy;

        this.g = minZoom;
        this.h = maxZoom;
        this.i = rootZoom;
        this.j = leafMaxZoom;
        this.k = clusterRadius;

        this.l = animated;

        // The index spans rootZoom through leafMaxZoom + 1: leaves end at leafMaxZoom + 1 and
        // root-level nodes start at rootZoom.
        this.m = new g(rootZoom, leafMaxZoom + 1);

        this.n = new HashMap<>();
        this.o = new LongSparseArray<>();
        this.p = new HashSet<>();
        // A negative value makes the tile update treat its first call as having no previous zoom,
        // so it skips animation.
        this.r = -2;

        b();
    }

    // replaces the root cluster with an empty one
    private void b() {
        // The root's range is -1 to -1 and it is never passed to the index, so it is never shown;
        // upward tag walks stop at it, so its tag is never merged.
        this.q = new Cluster(s++, e);
        this.q.a(-1);
        this.q.b(-1);
    }

    /**
     * Starts over with a new empty root and no leaves but keeps the visible tile ids in p; the
     * notifier gets only the callback.
     */
    void a(@Nullable OnClustererUpdateCallback callback) {
        b();
        this.m.a();
        n.clear();
        o.clear();
        b.b(callback);
    }

    void a(@NonNull T key, @Nullable Object tag, @Nullable OnClustererUpdateCallback callback) {
        Map<Long, Object> changeMap = c();
        a(key, tag, changeMap);
        d(changeMap, callback);
    }

    /**
     * Bulk building is used only while no leaf exists yet; otherwise each item goes through
     * incremental insertion, which also tracks changes.
     */
    void a(@NonNull Map<T, ?> items, @Nullable OnClustererUpdateCallback callback) {
        if (n.isEmpty()) {
            b(items, callback);
        } else {
            c(items, callback);
        }
    }

    /**
     * Builds the whole hierarchy bottom-up with change tracking off, then reports every node of
     * the visible tiles in one batch. Leaves are indexed from maxZoom + 1 to leafMaxZoom + 1, and
     * each lower zoom groups the parentless nodes of the level above.
     */
    private void b(@NonNull Map<T, ?> items, @Nullable OnClustererUpdateCallback callback) {
        for (Map.Entry<T, ?> entry : items.entrySet()) {
            T key = entry.getKey();
            // Null keys are skipped.
            if (key == null || n.containsKey(key)) {
                continue;
            }
            LatLng position = key.getPosition();
            Leaf node = new Leaf(s++, key, position);
            node.a(entry.getValue());
            node.a(h + 1);
            node.b(j + 1);
            n.put(key, node);
            // A null change map indexes the leaf without touching the visible tile lists.
            a(node, null);
        }

        for (int zoom = h; zoom >= g; zoom--) {
            b thresholdFilter = new b(c, zoom);
            a_2 distanceFilter = new a_2(d, zoom);
            final int childrenZoom = zoom + 1;
            LongSparseArray<List<Node>> visibleTiles = m.a(childrenZoom);
            // At the lowest build zoom the range starts at rootZoom instead; e.g. with minZoom 3
            // and rootZoom 0, a cluster formed at zoom 3 spans 0 to 3.
            final int clusterZoom = (zoom == g ? i : zoom);
            for (int i = 0; i < visibleTiles.size(); i++) {
                List<Node> tile = visibleTiles.valueAt(i);
                for (Node node : tile) {
                    // A node already grouped into a cluster during this pass must not be grouped
                    // twice.
                    if (node.d() != null) {
                        continue;
                    }
                    // With at most one match the node stays alone: its range is extended down to
                    // this zoom and it is indexed there, so it competes again at the next lower
                    // zoom.
                    List<Node> neighbors = m.a(childrenZoom, node, k * 2, thresholdFilter, distanceFilter);
                    if (neighbors.size() <= 1) {
                        node.a(clusterZoom);
                        m.a(clusterZoom, zoom, node);
                    } else {
                        // The new cluster covers only this zoom, or rootZoom up to minZoom at the
                        // bottom, and is indexed there so it can be grouped at the next lower
                        // zoom.
                        Cluster cluster = new Cluster(s++, e);
                        cluster.a(clusterZoom);
                        cluster.b(zoom);
                        for (Node child : neighbors) {
                            cluster.a(child);
                        }
                        Object mergedTag = f.mergeTag(cluster);
                        cluster.a(mergedTag);
                        a((Node) cluster, null);
                    }
                }
            }
        }

        // Nodes indexed at rootZoom are the top of the hierarchy and become the root's children.
        LongSparseArray<List<Node>> lowestLevel = m.a(i);
        for (int i = 0; i < lowestLevel.size(); i++) {
            List<Node> tile = lowestLevel.valueAt(i);
            for (Node node : tile) {
                q.a(node);
            }
        }

        // For each visible tile, the list is rebuilt from the index and each node is reported by
        // id with its marker info.
        Map<Long, Object> changeMap = c();
        if (changeMap != null) {
            for (long tileId : p) {
                List<Node> visibleNodes = m.a(tileId);
                o.put(tileId, new ArrayList<>(visibleNodes));
                for (Node node : visibleNodes) {
                    changeMap.put(node.c(), node.b());
                }
            }
        }
        d(changeMap, callback);
    }

    private void c(@NonNull Map<T, ?> items, @Nullable OnClustererUpdateCallback callback) {
        Map<Long, Object> changeMap = c();
        for (Map.Entry<T, ?> entry : items.entrySet()) {
            a(entry.getKey(), entry.getValue(), changeMap);
        }
        d(changeMap, callback);
    }

    void a(@NonNull T key, @Nullable OnClustererUpdateCallback callback) {
        Map<Long, Object> changeMap = c();
        a(key, changeMap);
        d(changeMap, callback);
    }

    void a(@NonNull Collection<T> keys, @Nullable OnClustererUpdateCallback callback) {
        Map<Long, Object> changeMap = c();
        for (T key : keys) {
            a(key, changeMap);
        }
        d(changeMap, callback);
    }

    /**
     * Searches from maxZoom down to minZoom for the highest zoom with a node within radius k. If
     * nothing is found, the leaf goes under the root from rootZoom. A cluster whose top zoom is
     * that zoom absorbs the leaf. Any other node is split: it keeps only the zooms above, and a
     * new cluster of it and the leaf takes its lower levels.
     */
    private void a(@NonNull T key, @Nullable Object tag, @Nullable Map<Long, Object> changeMap) {
        if (n.containsKey(key)) {
            return;
        }
        LatLng position = key.getPosition();
        Leaf node = new Leaf(s++, key, position);
        node.a(tag);
        int zoom = h;
        Node overlapping = null;
        for (; zoom >= g; zoom--) {
            overlapping = m.b(zoom, node, k, c, d);
            if (overlapping != null) {
                break;
            }
        }
        if (overlapping == null) {
            q.a(node);
            node.a(i);
        } else if (overlapping instanceof Cluster && overlapping.getMaxZoom() == zoom) {
            Cluster cluster = (Cluster) overlapping;
            cluster.a(node);
            a(cluster, changeMap);
            // The leaf shows on its own only above the cluster's top zoom.
            node.a(zoom + 1);
        } else {
            Cluster parentCluster = overlapping.d();
            assert parentCluster != null;
            parentCluster.b(overlapping);
            // Example: a leaf spanning 5 to leafMaxZoom + 1, found at zoom 7, keeps 8 upward, and
            // the new cluster spans 5 to 7 under its old parent.
            final int overlappingMinZoom = overlapping.getMinZoom();
            final int clusterZoom = zoom + 1;
            overlapping.a(clusterZoom);
            // Unindexes overlapping only over the levels handed to the new cluster, and reports a
            // removal if it was visible there.
            b(overlapping, overlappingMinZoom, zoom, changeMap);
            Cluster cluster = new Cluster(s++, e);
            cluster.a(overlappingMinZoom);
            cluster.b(zoom);
            cluster.a(overlapping);
            cluster.a(node);
            Object mergedTag = f.mergeTag(cluster);
            cluster.a(mergedTag);
            a((Node) cluster, changeMap);
            parentCluster.a(cluster);
            // The parent's child changed, so tags are re-merged from it up to the root.
            a(parentCluster, changeMap);
            node.a(clusterZoom);
        }
        // Every leaf ends at leafMaxZoom + 1, whatever its start.
        node.b(j + 1);
        a(node, changeMap);
        n.put(key, node);
    }

    /**
     * Removing a leaf can leave its parent cluster with one child. That child then takes the
     * parent's place and lower zooms, and tags are re-merged from the nearest remaining cluster
     * upward. A root parent is left as is.
     */
    private void a(@NonNull T key, @Nullable Map<Long, Object> changeMap) {
        Node node = n.get(key);
        if (node == null) {
            return;
        }
        b(node, changeMap);
        n.remove(key);
        Cluster parentCluster = node.d();
        assert parentCluster != null;
        parentCluster.b(node);
        if (parentCluster == q) {
            return;
        }
        if (parentCluster.getChildren().size() == 1) {
            Cluster grandParentCluster = parentCluster.d();
            assert grandParentCluster != null;
            Node keySuccessor = parentCluster.getChildren().get(0);
            // The survivor's range is stretched to the parent's bottom, and only the parent's
            // levels are added to the index for it.
            keySuccessor.a(parentCluster.getMinZoom());
            b(parentCluster, changeMap);
            a(keySuccessor, parentCluster.getMinZoom(), parentCluster.getMaxZoom(), changeMap);
            grandParentCluster.b(parentCluster);
            grandParentCluster.a(keySuccessor);
            parentCluster = grandParentCluster;
        }
        a(parentCluster, changeMap);
    }

    // re-merges tags from the given cluster up to the root
    private void a(@NonNull Cluster startCluster, @Nullable Map<Long, Object> changeMap) {
        Cluster currentCluster;
        for (currentCluster = startCluster; currentCluster != q; currentCluster = currentCluster.d()) {
            assert currentCluster != null;
            Object mergedTag = f.mergeTag(currentCluster);
            currentCluster.a(mergedTag);
            // An update is recorded only when the cluster covers the current zoom r and its tile
            // is on screen.
            if (changeMap != null
                    && currentCluster.getMinZoom() <= r && r <= currentCluster.getMaxZoom()
                    && o.containsKey(a(currentCluster))) {
                changeMap.put(currentCluster.c(), currentCluster.a());
            }
        }
    }

    private void a(@NonNull Node node, @Nullable Map<Long, Object> changeMap) {
        a(node, node.getMinZoom(), node.getMaxZoom(), changeMap);
    }

    /**
     * Indexes the node over the given range. If that range includes r and the node's tile is
     * visible, the node is added to that tile's list and its marker info is recorded under its id.
     */
    private void a(@NonNull Node node, int minZoom, int maxZoom, @Nullable Map<Long, Object> changeMap) {
        m.a(minZoom, maxZoom, node);
        if (changeMap != null
                && minZoom <= r && r <= maxZoom) {
            List<Node> tile = o.get(a(node));
            if (tile == null) {
                return;
            }
            if (tile.add(node)) {
                changeMap.put(node.c(), node.b());
            }
        }
    }

    private void b(@NonNull Node node, @Nullable Map<Long, Object> changeMap) {
        b(node, node.getMinZoom(), node.getMaxZoom(), changeMap);
    }

    /**
     * Mirrors the add helper but records a removal with the id itself as value; because the map is
     * keyed by id, a later add in the same batch overwrites it.
     */
    private void b(@NonNull Node node, int minZoom, int maxZoom, @Nullable Map<Long, Object> changeMap) {
        m.b(minZoom, maxZoom, node);
        if (changeMap != null
                && minZoom <= r && r <= maxZoom) {
            List<Node> tile = o.get(a(node));
            if (tile == null) {
                return;
            }
            if (tile.remove(node)) {
                changeMap.put(node.c(), node.c());
            }
        }
    }

    /**
     * Null when no tile is visible, which turns off change tracking in every helper.
     */
    @Nullable
    private Map<Long, Object> c() {
        return p.isEmpty() ? null : new HashMap<>();
    }

    /**
     * The notifier is called only when a change map or a callback exists.
     */
    private void d(@Nullable Map<Long, Object> changeMap,
                   @Nullable OnClustererUpdateCallback callback) {
        Collection<Object> value = (changeMap == null ? null : changeMap.values());
        if (value == null && callback == null) {
            return;
        }
        b.b(value, callback);
    }

    /**
     * Forgets visible tiles without notifying, so the next tile update reports all its nodes as
     * added.
     */
    void a() {
        o.clear();
        p.clear();
    }

    /**
     * Newly visible tiles are filled from the index and their nodes count as added. Hidden tiles
     * yield their stored nodes as removed, and nodes found in both sets cancel out.
     */
    void a(int zoom,
           @NonNull Collection<Long> visibleTileIds,
           @NonNull Collection<Long> hiddenTileIds) {
        // E.g. with rootZoom 0 and leafMaxZoom 20, zoom 25 becomes 21.
        final int zoomClamp = MathUtils.clamp(zoom, i, j + 1);
        Set<Node> addedNodes = new HashSet<>();
        Set<Node> removedNodes = new HashSet<>();
        // nodes that absorb removed children when zooming out
        Set<Node> commonNodes = new HashSet<>();
        for (long tileId : visibleTileIds) {
            p.add(tileId);
            List<Node> nodesInTile = m.a(tileId);
            addedNodes.addAll(nodesInTile);
            o.put(tileId, new ArrayList<>(nodesInTile));
        }
        for (long tileId : hiddenTileIds) {
            p.remove(tileId);
            List<Node> nodesInTile = o.get(tileId);
            if (nodesInTile != null) {
                removedNodes.addAll(nodesInTile);
            }
            o.remove(tileId);
        }
        Set<Node> unchangedNodes = new HashSet<>(addedNodes);
        unchangedNodes.retainAll(removedNodes);
        addedNodes.removeAll(unchangedNodes);
        removedNodes.removeAll(unchangedNodes);
        List<Pair<MarkerInfo, Long>> addedMarkers = new ArrayList<>();
        List<Pair<Long, Long>> removedMarkers = new ArrayList<>();
        Map<Long, MarkerInfo> updatedMarkers = new HashMap<>();

        // Is it needed Animation??
        if (!l || r < 0 || zoomClamp == r) {
            // no animation: plain add and remove
            for (Node added : addedNodes) {
                // Without animation (disabled, first update with r still negative, or the same
                // zoom), markers carry no leading id.
                addedMarkers.add(Pair.create(added.b(), null));
            }
            for (Node removed : removedNodes) {
                removedMarkers.add(Pair.create(removed.c(), null));
            }
        } else if (zoomClamp > r) {
            // check in increase zoom
            for (Node added : addedNodes) {
                // Zooming in: each added node takes the id of its nearest ancestor being removed;
                // if cluster C is hidden and its children A and B are shown, A and B both lead
                // from C.
                Node parent = added.d();
                Long leadingId = null;
                while (parent != null) {
                    if (removedNodes.contains(parent)) {
                        leadingId = parent.c();
                        break;
                    }
                    parent = parent.d();
                }
                addedMarkers.add(Pair.create(added.b(), leadingId));
            }
            for (Node removed : removedNodes) {
                removedMarkers.add(Pair.create(removed.c(), null));
            }
        } else {
            // check in decrease zoom
            for (Node removed : removedNodes) {
                // Zooming out: each removed node names the first added ancestor it merges into,
                // and those ancestors are reported as updates instead of adds.
                Node parent = removed.d();
                Long leadingId = null;
                while (parent != null) {
                    if (addedNodes.contains(parent)) {
                        leadingId = parent.c();
                        commonNodes.add(parent);
                        break;
                    }
                    parent = parent.d();
                }
                removedMarkers.add(Pair.create(removed.c(), leadingId));
            }
            for (Node added : addedNodes) {
                if (!commonNodes.contains(added)) {
                    addedMarkers.add(Pair.create(added.b(), null));
                }
            }
        }
        for (Node node : commonNodes) {
            updatedMarkers.put(node.c(), node.b());
        }
        // r changes only after the lists are built, so the comparisons above use the previous zoom
        // and later tile ids use the new one.
        this.r = zoomClamp;
        b.a(addedMarkers, removedMarkers, updatedMarkers);
    }

    /**
     * Tile id at the current zoom r for the node's e() value; it keys the visible tile lists.
     */
    private long a(@NonNull Node node) {
        return TileId.from(r, node.e());
    }
}
