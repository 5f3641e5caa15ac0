#!/usr/bin/perl
# Rewrites AAR res/ trees (written for aapt2) in place so that aapt v1 accepts them.
# usage: perl tools/aapt1-compat.pl RES_DIR...
use strict; use warnings; use File::Find;
my @files;
find(sub { push @files, $File::Find::name if -f && /\.xml$/ }, @ARGV);
sub slurp { local $/; open my $f, '<', $_[0] or die "$_[0]: $!"; <$f> }
# 1. collect <macro name="x">value</macro> (aapt2 inlines @macro/x at compile time)
my %macro;
for my $f (grep { m{/values[^/]*/[^/]+\.xml$} } @files) {
  my $t = slurp($f);
  $macro{$1} = $2 while $t =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs;
}
for (1..5) { for my $k (keys %macro) { $macro{$k} =~ s{\@macro/([\w.]+)}{$macro{$1} // "\@macro/$1"}ge } }
for my $f (@files) {
  my $t = slurp($f); my $o = $t;
  $t =~ s{\@macro/([\w.]+)}{exists $macro{$1} ? $macro{$1} : die "$f: unknown macro $1\n"}ge;
  if ($f =~ m{/values[^/]*/[^/]+\.xml$}) {
    $t =~ s{\s*<macro\s+name="[^"]+"\s*>.*?</macro>}{}gs;                  # drop macro definitions
    $t =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;       # aapt2 shorthand for ids
    $t =~ s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    $t =~ s{<dimen\s+name="([^"]+)"\s*>\s*([-\d.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;  # 30% dimens
    $t =~ s{<attr\b([^>]*)>}{my $a = $1; $a =~ s/\s+format="[^"]*"// if $a =~ /name="android:/; "<attr$a>"}ge;  # android: attrs take no format
  } else {
    $t =~ s{"\@id/}{"\@+id/}g;   # aapt v1 rejects forward references to ids
  }
  if ($t ne $o) { open my $w, '>', $f or die "$f: $!"; print $w $t; close $w }
}
